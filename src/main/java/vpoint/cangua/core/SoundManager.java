/*
 * Holds the game's sound effects and looping music, with on/off switches saved in preferences.
 * init must run before any play call: it reads both switches, which default to on, and takes clips
 * already loaded into game.manager. Effects play only while sound is on. Music remembers the last
 * started track in last, so pause, resume and setMusicOn act on that track.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class SoundManager {
	public enum GameSound {
		daNgua, diChuyen, veChuong, xuatPhat, button
	};

	public enum GameMusic {
		nhacNen
	};

	public static String SETTING_PREF = "setting", KEY_SOUND = "soundOn",
			KEY_MUSIC = "musicOn";
	private boolean soundOn, musicOn;
	private HashMap<GameSound, Sound> sounds;
	private HashMap<GameMusic, Music> musics;
	/**
	 * Track most recently started by play(GameMusic). It is kept even while music is off, so a
	 * later resume starts it.
	 */
	Music last;

	public void init(MyGame game) {
		Preferences pref = Gdx.app.getPreferences(SETTING_PREF);
		soundOn = pref.getBoolean(KEY_SOUND, true);
		musicOn = pref.getBoolean(KEY_MUSIC, true);

		sounds = new HashMap<GameSound, Sound>();
		musics = new HashMap<GameMusic, Music>();

		sounds.put(GameSound.button, game.manager.get(
				"data/music/Sound_button.mp3", Sound.class));
		sounds.put(GameSound.daNgua, game.manager.get(
				"data/music/Sound_da_ngua.mp3", Sound.class));
		sounds.put(GameSound.diChuyen, game.manager.get(
				"data/music/Sound_di_chuyen_ngua.mp3", Sound.class));
		sounds.put(GameSound.veChuong, game.manager.get(
				"data/music/Sound_ve_chuong.mp3", Sound.class));
		sounds.put(GameSound.xuatPhat, game.manager.get(
				"data/music/Sound_xuat_phat.mp3", Sound.class));

		musics.put(GameMusic.nhacNen, game.manager.get(
				"data/music/Music_nhac_nen.mp3", Music.class));
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	public boolean isMusicOn() {
		return musicOn;
	}

	public void setSoundOn(boolean soundOn) {
		// Writes and flushes preferences only when the value actually changes.
		if (this.soundOn != soundOn) {
			this.soundOn = soundOn;
			Preferences pref = Gdx.app.getPreferences(SETTING_PREF);
			pref.putBoolean(KEY_SOUND, soundOn);
			pref.flush();
		}
	}

	public void setMusicOn(boolean musicOn) {
		if (this.musicOn != musicOn) {
			this.musicOn = musicOn;
			Preferences pref = Gdx.app.getPreferences(SETTING_PREF);
			pref.putBoolean(KEY_MUSIC, musicOn);
			pref.flush();
			if (this.musicOn) {
				resume();
			} else {
				pause();
			}
		}
	}

	public void play(GameSound sound) {
		if (soundOn) {
			Sound s = sounds.get(sound);
			if (s != null) {
				s.play();
			}
		}
	}

	public void pause() {
		if (last != null) {
			last.pause();
		}
	}

	public void resume() {
		if (last != null) {
			last.play();
		}
	}

	public void play(GameMusic music) {
		Music m = musics.get(music);
		if (m != null) {
			// Only one track plays at a time, so a different earlier track is stopped first.
			if (last != null && m != last) {
				last.stop();
			}
			// A track already playing is left alone, so repeated calls do not restart it.
			if (!m.isPlaying()) {
				m.setLooping(true);
				last = m;
				if (musicOn) {
					m.play();
				}
			}
		}
	}

	public void setVolumeMusic(GameMusic music, float volume) {
		Music m = musics.get(music);
		m.setVolume(volume);
	}
}
