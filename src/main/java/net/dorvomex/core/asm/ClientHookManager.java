package net.dorvomex.core.asm;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.SkinManager;

/**
 * Client hooks that the core's patches of game classes call, handed on to the listeners that
 * mods register.
 */
public class ClientHookManager {
	/**
	 * Gets the arguments of every patched loadSkin call.
	 */
	public interface OnLoadSkinListener {
		void loadSkin(SkinManager manager, MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinManager.SkinAvailableCallback callback);
	}

	/**
	 * One instance per process, reached by the patches and by the mods alike.
	 */
	private static final ClientHookManager sInstance = new ClientHookManager();

	private final List<OnLoadSkinListener> mLoadSkinListeners = new ArrayList<OnLoadSkinListener>();

	public static ClientHookManager getInstance() {
		return sInstance;
	}

	/**
	 * Duplicates are kept: a listener added twice runs twice. Listeners run in the order added.
	 */
	public void addOnLoadSkinListener(OnLoadSkinListener listener) {
		mLoadSkinListeners.add(listener);
	}

	/** Called by the patched SkinManager.loadSkin with its arguments. */
	public void onLoadSkin(SkinManager manager, MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinManager.SkinAvailableCallback callback) {
		// Every listener gets the same arguments. One that throws stops the ones after it.
		for (OnLoadSkinListener listener : mLoadSkinListeners)
			listener.loadSkin(manager, texture, type, callback);
	}
}
