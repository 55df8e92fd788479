// Plain stand-in of Minecraft's Entity, written for running this mod here: a name and the
// rotation fields.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;

public abstract class Entity implements ICommandSender {
    private final String name;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;

    public Entity(String name) {
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }
}
