package net.dorvomex.playersplus.forge;

/**
 * Small class that holds the mod's version string.
 */
class Version {
	/** Holds the mod's version in a dot-delineated string. */
	public static final String VERSION = "0.9.4.355";
}
