// Plain stand-in of Forge's @SideOnly annotation, written for running this mod here: it marks
// classes of one side and changes nothing.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
