/*
 * Base proxy whose render and key-binding hooks do nothing; ClientProxy overrides both.
 */
package com.elsalor.troncraft.proxies;

public class CommonProxy {
    public void registerRenderers() {

    }

    public void registerKeyBindings() {

    }
}
