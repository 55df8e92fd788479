// Plain stand-in of Forge's FMLRelaunchLog, written for running this mod here: each line is
// printed with its level.
package net.minecraftforge.fml.relauncher;

public class FMLRelaunchLog {
    public static void info(String format, Object... data) {
        log("INFO", format, data);
    }

    public static void warning(String format, Object... data) {
        log("WARN", format, data);
    }

    public static void severe(String format, Object... data) {
        log("ERROR", format, data);
    }

    private static void log(String level, String format, Object... data) {
        System.out.println("[" + level + "] " + String.format(format, data));
    }
}
