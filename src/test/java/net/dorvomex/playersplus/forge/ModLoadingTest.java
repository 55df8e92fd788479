/*
 * Starts a client host as Steve and checks what the mod's start left behind. It expects ten
 * feature enums, one RenderPlayerProxy in the player renderer slot, both skin-type slots and the
 * EntityPlayer entry, the parts registry's contents, and a translation. The second test checks
 * that a repeated start event is skipped, while the client proxy's own start puts the proxy back.
 */
package net.dorvomex.playersplus.forge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.dorvomex.playersplus.rendering.RenderPlayerPieces;
import net.dorvomex.playersplus.rendering.RenderPlayerPlus;
import net.dorvomex.playersplus.rendering.RenderPlayerProxy;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.I18n;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModLoadingTest {
	private static ExampleHost sHost;

	@BeforeClass
	public static void startClient() throws Exception {
		sHost = HostFixture.start("client", "Steve", null, null);
	}

	@Test
	public void clientLoadsFeaturesRenderersAndTranslations() throws Exception {
		RenderManager manager = sHost.mClient.func_175598_ae();

		assertEquals(10, PlayerFeatureRegistry.getInstance().getEnums().size());
		RenderPlayer proxy = manager.field_178637_m;
		assertTrue(proxy instanceof RenderPlayerProxy);
		// It is one instance, so players of either skin type go through the proxy.
		assertSame(proxy, manager.field_178636_l.get("default"));
		assertSame(proxy, manager.field_178636_l.get("slim"));
		assertSame(proxy, manager.field_78729_o.get(EntityPlayer.class));
		PlayerPartsRegistry parts = PlayerPartsRegistry.getInstance();
		assertTrue(parts.mRenders.get("piecemodel") instanceof RenderPlayerPieces);
		assertTrue(parts.mDefaultPlayer instanceof RenderPlayerPlus);
		assertTrue(parts.mParts.containsKey("wing_l-butterfly"));
		// The key resolves to English text only if the mod's translations reached the game's
		// table.
		assertEquals("Random", I18n.func_135052_a("gui.playersplus.random"));
	}

	@Test
	public void serverStartRegistersTheCommandAndRepatchesRenderersOnce() throws Exception {
		RenderManager manager = sHost.mClient.func_175598_ae();
		RenderPlayer proxy = manager.field_178637_m;
		assertTrue(((CommandHandler) sHost.mServer.func_71187_D()).func_71555_a().containsKey("feature"));

		// A second start is skipped; the client proxy's own start re-patches renderers replaced since.
		manager.field_178636_l.put("slim", new RenderPlayer(manager, true));
		// Sends a second start event through the host, as Forge would, and captures what it
		// prints.
		String printed = HostFixture.output(() -> sHost.postModEvent(new FMLServerStartedEvent()));
		assertTrue(printed.contains("Reading commands skipped"));
		assertTrue(manager.field_178636_l.get("slim") != proxy);
		PlayersPlusMod.mProxy.onServerStarted(new FMLServerStartedEvent());
		// The assertion also leaves the shared host with the proxy in the slim slot, which the
		// first test expects whichever order the tests run in.
		assertSame(proxy, manager.field_178636_l.get("slim"));
	}
}
