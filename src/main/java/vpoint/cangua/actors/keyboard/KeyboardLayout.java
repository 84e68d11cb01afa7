/*
 * Holds a letters board and a digits-and-symbols board, with exactly one of them as its child.
 * Both boards forward typed characters and return to this layout's hooks, which the owner
 * overrides. Each board's switch key calls back here to swap in the other board.
 */
package vpoint.cangua.actors.keyboard;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class KeyboardLayout extends Table {
    private Keyboard123 keyboard123;
    private KeyboardABC keyboardAbc;

    public KeyboardLayout(Skin skin) {
        // The anonymous subclasses route each board's hooks to this layout, so an owner overrides
        // one set of methods for both boards.
        keyboard123 = new Keyboard123(skin){
            @Override
            protected void onKeyTyped(char character) {
                KeyboardLayout.this.onKeyTyped(character);
            }
            @Override
            protected void onReturn() {
                KeyboardLayout.this.onReturn();
            }
            @Override
            protected void toABCKeyBoard() {
                KeyboardLayout.this.toABCKeyBoard();
            }
        };
        keyboardAbc = new KeyboardABC(skin){
            @Override
            protected void onKeyTyped(char character) {
                KeyboardLayout.this.onKeyTyped(character);
            }
            @Override
            protected void onReturn() {
                KeyboardLayout.this.onReturn();
            }
            @Override
            protected void toNumberKeyBoard() {
                KeyboardLayout.this.toNumberKeyBoard();
            }
        };
        // Reset in the constructor means a new layout starts on the letters board in upper case.
        reset();
    }

    protected void toNumberKeyBoard() {
        // Clearing first removes whichever board is showing, so only one board is ever a child.
        clear();
        add(keyboard123);
    }

    protected void toABCKeyBoard() {
        clear();
        add(keyboardAbc);
    }

    protected void onReturn() {}
    protected void onKeyTyped(char character) {}

    @Override
    public void reset() {
        // Both boards are reset to their first mode, so reopening always shows upper-case letters
        // no matter which board or mode was left showing.
        clear();
        keyboard123.reset();
        keyboardAbc.reset();
        add(keyboardAbc);
        pack();
    }
}
