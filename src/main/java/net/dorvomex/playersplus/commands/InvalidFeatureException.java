/*
 * Command error raised for an unknown feature name or option, using a fixed message key with the
 * rejected text as its parameter.
 */
package net.dorvomex.playersplus.commands;

import net.minecraft.command.CommandException;

public class InvalidFeatureException extends CommandException {
	public InvalidFeatureException(String feature)
	{
		this("commands.dorvomex.feature.notFound", feature);
	}
	
	public InvalidFeatureException(String messageKey, Object... params)
	{
		super(messageKey, params);
	}
}
