// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * One channel. Each message is written with toBytes, read into a fresh instance with fromBytes and
 * handed to the handler registered for the receiving side; with none there it is dropped.
 */
public class SimpleNetworkWrapper {
    public final String channelName;
    /** Discriminator of each registered message class. */
    public final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler>>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        if (discriminators.containsKey(message) && discriminators.get(message) != discriminator
                || !discriminators.containsKey(message) && discriminators.containsValue(discriminator)) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already taken on " + channelName);
        }
        discriminators.put(message, discriminator);
        try {
            handlers.get(side).put(message, handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public IMessageHandler handlerFor(Side side, Class<?> message) {
        return handlers.get(side).get(message);
    }

    /** From the client player's connection to its server player. */
    public void sendToServer(IMessage message) {
        EntityClientPlayerMP client = Minecraft.func_71410_x().field_71439_g;
        if (client == null) {
            return;
        }
        deliver(message, Side.SERVER, client.field_71174_a.server);
    }

    /** From the server to that player's client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        EntityClientPlayerMP client = Minecraft.func_71410_x().field_71439_g;
        if (client == null || client.field_71174_a.server != player.field_71135_a) {
            return;
        }
        deliver(message, Side.CLIENT, client.field_71174_a);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, Object netHandler) {
        IMessageHandler handler = handlers.get(side).get(message.getClass());
        if (handler == null) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        handler.onMessage(received, new MessageContext(netHandler, side));
    }
}
