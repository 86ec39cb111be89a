// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.client.network;

import net.minecraft.network.NetHandlerPlayServer;

/** The client's end of its connection; {@code server} is the other end (a loopback in this stand-in). */
public class NetHandlerPlayClient {
    public final NetHandlerPlayServer server;

    public NetHandlerPlayClient(NetHandlerPlayServer server) {
        this.server = server;
    }
}
