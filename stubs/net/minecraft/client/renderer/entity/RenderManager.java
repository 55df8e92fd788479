// Plain stand-in of Minecraft's RenderManager, written for running this mod here: players are
// drawn by the renderer of their skin type, other entities by the renderer of their class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<String, RenderPlayer> field_178636_l = new HashMap<String, RenderPlayer>();
    public RenderPlayer field_178637_m;
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o =
            new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    public float field_78735_i;

    public RenderManager() {
        field_178637_m = new RenderPlayer(this);
        field_178636_l.put("default", field_178637_m);
        field_178636_l.put("slim", new RenderPlayer(this, true));
    }

    @SuppressWarnings("unchecked")
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks,
            boolean debugBoundingBox) {
        Render<Entity> render;
        if (entity instanceof AbstractClientPlayer) {
            render = (Render<Entity>) (Render<?>) field_178636_l.get(((AbstractClientPlayer) entity).func_175154_l());
            if (render == null) {
                render = (Render<Entity>) (Render<?>) field_178637_m;
            }
        } else {
            // Only the entity's exact class is looked up in this stub, unlike Minecraft, which
            // falls back to a superclass's renderer; debugBoundingBox is ignored here.
            render = (Render<Entity>) field_78729_o.get(entity.getClass());
        }
        if (render != null) {
            render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        }
    }
}
