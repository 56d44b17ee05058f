package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 2D engine's TextureManager: remembers which textures were loaded; nothing is
 * uploaded, since nothing is drawn.
 */
public class TextureManager {
	private final List<Texture> mTextures = new ArrayList<Texture>();

	public synchronized void loadTexture(final Texture pTexture) {
		if(!this.mTextures.contains(pTexture)) {
			this.mTextures.add(pTexture);
		}
	}

	public void loadTextures(final Texture... pTextures) {
		for(final Texture texture : pTextures) {
			this.loadTexture(texture);
		}
	}
}
