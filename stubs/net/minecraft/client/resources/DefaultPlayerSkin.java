// Plain stand-in of Minecraft's DefaultPlayerSkin, written for running this mod here.
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation func_177335_a() {
        return new ResourceLocation("textures/entity/steve.png");
    }
}
