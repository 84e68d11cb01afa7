/*
 * Looks up an asset in a folder chosen by screen resolution, then in a fixed fallback folder, then
 * under its plain name. Every lookup goes through the wrapped base resolver. choose can pick the
 * Resolution to pass to the constructor.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;

public class ResolutionFileResolver implements FileHandleResolver {
    protected final FileHandleResolver baseResolver;
    protected final Resolution resolution;

    public ResolutionFileResolver(FileHandleResolver baseResolver, Resolution resolution) {
        this.baseResolver = baseResolver;
        this.resolution = resolution;
    }

    @Override
    public FileHandle resolve(String fileName){
        FileHandle originalHandle = new FileHandle(fileName);
        // Tries parent/suffix/name first, so "data/a.png" with suffix "x" becomes "data/x/a.png".
        // Each later step runs only if the handle before it does not exist.
        FileHandle handle = baseResolver.resolve(resolve(originalHandle, resolution.suffix));
        if (!handle.exists()){
            handle = baseResolver.resolve(resolveDefault(originalHandle));
        }
        if (!handle.exists()){
            handle = baseResolver.resolve(fileName);
        }
        return handle;
    }

    protected String resolveDefault(FileHandle originalHandle){
        return originalHandle.parent() + "/960640/" + originalHandle.name();
    }

    protected String resolve(FileHandle originalHandle, String suffix){
        return originalHandle.parent() + "/" + suffix + "/" + originalHandle.name();
    }

    static public Resolution choose (Resolution... descriptors) {
        if (descriptors == null) throw new IllegalArgumentException("descriptors cannot be null.");

        int w = Gdx.graphics.getWidth();
        int h = Gdx.graphics.getHeight();
        // The first descriptor is returned when none matches the screen's aspect ratio.
        Resolution best = descriptors[0];
        for (Resolution other: descriptors) {
            // Cross-multiplied ratio test in both orientations: portrait 640x960 matches a 640x960
            // screen by the first check and a 960x640 screen by the second.
            if (other.portraitWidth * h == other.portraitHeight * w) return other;
            if (other.portraitWidth * w == other.portraitHeight * h) return other;
        }
        return best;
    }
}
