package net.dorvomex.playersplus.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.lwjgl.input.Keyboard;

/**
 * The example host: does Forge's and the game's part for PlayersPlus, and no more.
 * "client NAME": a client whose local player NAME joins an integrated server; "server": a
 * dedicated server. Each input line is one event (login NAME, /command args, tab /command args,
 * key F10, click X Y, stop), after which the client draws one frame.
 */
public class ExampleHost {
	/** Null on a dedicated server. */
	public final Minecraft mClient;
	public final MinecraftServer mServer = new MinecraftServer();
	private final PlayersPlusMod mMod = new PlayersPlusMod();
	private int mMouseX;
	private int mMouseY;

	/**
	 * Order matters: the proxies are set before any event, and the server is handed to
	 * FMLCommonHandler before the started event, so handlers of both find them. Only then does the
	 * local player log in.
	 */
	public ExampleHost(String mode, String name) throws ReflectiveOperationException {
		boolean client = mode.equals("client");
		mClient = client ? new Minecraft() : null;
		if (client)
			mClient.field_71439_g = new EntityPlayerSP(name);

		// Forge sets the proxy of this side, then sends the mod its events.
		for (Field field : PlayersPlusMod.class.getFields()) {
			// Only fields carrying @SidedProxy are set, and set(null, ...) requires them to be
			// static.
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		postModEvent(new FMLInitializationEvent());
		FMLCommonHandler.instance().server = mServer;
		postModEvent(new FMLServerStartedEvent());
		// A dedicated server has no local player; its players come only from "login" lines.
		if (client)
			login(name);
	}

	/** Calls the mod's @Mod.EventHandler method for the event's type, as Forge does. */
	public void postModEvent(Object event) throws ReflectiveOperationException {
		for (Method method : PlayersPlusMod.class.getDeclaredMethods()) {
			// The match is on the event's exact class, so a handler declared for a supertype is
			// not called.
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				// Lets private handler methods be invoked.
				method.setAccessible(true);
				method.invoke(mMod, event);
			}
		}
	}

	private void login(String name) {
		EntityPlayerMP player = new EntityPlayerMP(name);
		// The player joins the list before the logged-in event, so its handlers already see him
		// online.
		mServer.func_184103_al().func_181057_v().add(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** One input line, then a frame. */
	public void handle(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		CommandHandler commands = (CommandHandler) mServer.func_71187_D();
		if (words[0].equals("login")) {
			login(words[1]);
		} else if (line.startsWith("/")) {
			// The whole line, slash included, goes to the command handler.
			commands.func_71556_a(sender(), line);
		} else if (words[0].equals("tab")) {
			// The text after "tab " keeps its trailing spaces, so "tab /feature " asks for every
			// first argument.
			System.out.println(commands.func_180524_a(sender(), line.substring("tab ".length()), null));
		} else if (mClient == null && (words[0].equals("key") || words[0].equals("click"))) {
			// This is checked before "key" and "click", which both use mClient.
			System.out.println("A dedicated server has no keyboard and no screen");
		} else if (words[0].equals("key")) {
			try {
				// The key is looked up as a Keyboard constant: "key F10" reads Keyboard.KEY_F10.
				KeyBinding.func_74507_a(Keyboard.class.getField("KEY_" + words[1]).getInt(null));
				FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
			} catch (NoSuchFieldException e) {
				System.out.println("Unknown key: " + words[1]);
			}
		} else if (words[0].equals("click")) {
			// Coordinates that are not integers throw NumberFormatException out of handle.
			click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
		} else {
			System.out.println("Unknown input: " + line);
		}
		// Every line, even an unknown or refused one, is followed by a frame and the button list.
		frame();
		printControls();
	}

	/** The local player's commands run as its player on the server; else the console's. */
	private ICommandSender sender() {
		if (mClient == null)
			return mServer;
		// Looks up the server player by the local player's name, so it needs the login done by the
		// constructor.
		return mServer.func_184103_al().func_152612_a(mClient.field_71439_g.func_70005_c_());
	}

	/** Press, one frame with the mouse there, release. */
	private void click(int x, int y) {
		mMouseX = x;
		mMouseY = y;
		// With no screen open, press and release are skipped, but the frame is still drawn.
		if (mClient.field_71462_r != null)
			mClient.field_71462_r.func_73864_a(x, y, 0);
		frame();
		if (mClient.field_71462_r != null)
			mClient.field_71462_r.func_146286_b(x, y, 0);
	}

	/** Draws the open screen and the local player. */
	private void frame() {
		if (mClient == null)
			return;
		if (mClient.field_71462_r != null)
			mClient.field_71462_r.func_73863_a(mMouseX, mMouseY, 1F);
		// The local player is drawn on every frame, whether or not a screen is open.
		mClient.func_175598_ae().func_188391_a(mClient.field_71439_g, 0D, 0D, 0D, 0F, 1F, false);
	}

	private void printControls() {
		if (mClient == null || mClient.field_71462_r == null)
			return;
		for (GuiButton button : mClient.field_71462_r.field_146292_n)
			System.out.println("button " + button.field_146127_k + " at " + button.field_146128_h + "," + button.field_146129_i + " "
					+ button.field_146120_f + "x" + button.field_146121_g + ": " + button.field_146126_j);
	}

	public void stop() throws ReflectiveOperationException {
		postModEvent(new FMLServerStoppingEvent());
	}

	public static void main(String[] args) throws Exception {
		// && binds before ||: "server" is accepted whatever follows it, "client" only with exactly
		// one name.
		if (args.length == 0 || !(args[0].equals("server") || args[0].equals("client") && args.length == 2)) {
			System.out.println("Usage: client NAME | server");
			return;
		}
		ExampleHost host = new ExampleHost(args[0], args.length == 2 ? args[1] : null);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		// Either "stop" or the end of input ends the loop, and both lead to the stopping event.
		while ((line = input.readLine()) != null && !line.trim().equals("stop")) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line.trim());
			// A tab line keeps its trailing spaces: an empty last word asks for every completion.
			host.handle(line.trim().startsWith("tab ") ? line.substring(line.indexOf("tab ")) : line.trim());
		}
		host.stop();
	}
}
