// Plain stand-in of Forge's SimpleNetworkWrapper, written for running this mod here. There is one
// process and no socket: a message is written into a netty buffer, read back into a new instance
// of its class, printed, and handed to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers =
            new HashMap<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, ?>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, ?>>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
            int discriminator, Side side) {
        try {
            // The discriminator is ignored and handlers are keyed by message class; Forge sends
            // the discriminator as the message's id.
            handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the client's local player to the server. */
    public void sendToServer(IMessage message) {
        String sender = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
        EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(sender);
        deliver(message, "server", Side.SERVER, new NetHandlerPlayServer(player));
    }

    /** To one player's client; only a client in this process, that of its local player, receives it. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft client = Minecraft.func_71410_x();
        boolean local = client != null && client.field_71439_g.func_70005_c_().equals(player.func_70005_c_());
        deliver(message, player.func_70005_c_(), local ? Side.CLIENT : null, null);
    }

    private void deliver(IMessage message, String recipient, Side side, NetHandlerPlayServer serverHandler) {
        IMessage received;
        try {
            ByteBuf buffer = Unpooled.buffer();
            message.toBytes(buffer);
            received = message.getClass().newInstance();
            received.fromBytes(buffer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.out.println(channelName + " -> " + recipient + ": " + received);
        IMessageHandler<IMessage, ?> handler = side == null ? null : handlers.get(side).get(received.getClass());
        if (handler != null) {
            // The handler's reply is dropped here; Forge sends a non-null reply back to the
            // sender.
            handler.onMessage(received, new MessageContext(serverHandler));
        }
    }
}
