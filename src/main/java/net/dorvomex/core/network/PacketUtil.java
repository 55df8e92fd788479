package net.dorvomex.core.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Strings in packets: a length prefix, then the UTF-8 bytes.
 */
public class PacketUtil {
	/** Length that stands for a null string. */
	private static final int NULL_LENGTH = -1;

	public static void writeString(ByteBuf data, String string) {
		if (string == null) {
			// No real length is negative, so null and "" stay distinct on the wire.
			data.writeInt(NULL_LENGTH);
			return;
		}
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// The prefix counts UTF-8 bytes, not chars: "é" writes 2.
		data.writeInt(bytes.length);
		data.writeBytes(bytes);
	}

	public static String readString(ByteBuf data) {
		int length = data.readInt();
		if (length == NULL_LENGTH)
			return null;
		// Any other negative length throws NegativeArraySizeException.
		byte[] bytes = new byte[length];
		data.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
