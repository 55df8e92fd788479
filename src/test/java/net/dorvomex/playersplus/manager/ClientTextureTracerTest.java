/*
 * Feeds player profiles carrying base64 "textures" properties into the one shared
 * ClientTextureTracer and checks when a skin URL leads back to its player and when it does not,
 * and that a lookup records its location for that player. The tracer's state outlives each test,
 * so every test uses its own player names and URLs.
 */
package net.dorvomex.playersplus.manager;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class ClientTextureTracerTest {
	private static final ClientTextureTracer TRACER = ClientTextureTracer.INSTANCE;
	private static final ResourceLocation LOC = new ResourceLocation("skins/abc");

	/** Updates the profile with one texture property per value. */
	private static void update(String name, String... values) {
		GameProfile profile = new GameProfile(name);
		for (String value : values)
			profile.getProperties().put("textures", new Property("textures", value));
		// A fresh profile is built on each call, so each call carries exactly the given values,
		// and no values means no textures property at all.
		TRACER.updateGameProfile(new NetworkPlayerInfo(profile));
	}

	private static String enc(String json) {
		return Base64.encodeBase64String(json.getBytes());
	}

	private static String skin(String url) {
		return enc("{\"timestamp\":1,\"profileId\":\"0123456789abcdef0123456789abcdef\","
				+ "\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}");
	}

	@Test
	public void tracesSkinUrlToPlayerAndLocation() {
		update("Alice", skin("t/alice"));
		// The location is only recorded by a getPlayerForSkin lookup, so it is still null before
		// one.
		assertNull(TRACER.getResourceLocationForPlayer("Alice"));
		assertEquals("Alice", TRACER.getPlayerForSkin("t/alice", LOC));
		assertEquals(LOC, TRACER.getResourceLocationForPlayer("Alice"));
		assertNull(TRACER.getPlayerForSkin("t/unknown", LOC));
		assertNull(TRACER.getResourceLocationForPlayer("Nobody"));
	}

	@Test
	public void tracesOnlyOneSinglePropertyAndRereadsOnlyChangedValues() {
		update("Bob");
		// With two textures properties nothing is traced: neither URL finds Carol.
		update("Carol", skin("t/c1"), skin("t/c2"));
		assertNull(TRACER.getPlayerForSkin("t/c1", LOC));
		assertNull(TRACER.getPlayerForSkin("t/c2", LOC));
		update("Dave", skin("t/shared"));
		update("Eve", skin("t/shared"));
		// Only a changed value is read again, so the shared URL still names Eve, the one read
		// last.
		update("Dave", skin("t/shared")); // unchanged: not read again
		assertEquals("Eve", TRACER.getPlayerForSkin("t/shared", LOC));
		update("Frank", skin("t/f1"));
		update("Frank", skin("t/f2"));
		assertNull(TRACER.getPlayerForSkin("t/f1", LOC));
		assertEquals("Frank", TRACER.getPlayerForSkin("t/f2", LOC));
	}

	@Test
	public void badDataOrDefaultSkinLeavesNoUrl() {
		// Invalid JSON, textures with only a cape, a payload without textures, and text that is
		// not base64.
		String[] bad = {enc("not json {"), enc("{\"textures\":{\"CAPE\":{\"url\":\"x\"}}}"), enc("{\"timestamp\":2}"), "!!!"};
		for (int i = 0; i < bad.length; i++) {
			// A good skin comes first, so the bad value must clear an earlier URL rather than
			// merely add none.
			update("Gina" + i, skin("t/g" + i));
			update("Gina" + i, bad[i]);
			assertNull(TRACER.getPlayerForSkin("t/g" + i, LOC));
		}
	}
}
