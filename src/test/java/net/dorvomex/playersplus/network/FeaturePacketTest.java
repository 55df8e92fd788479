/*
 * Writes two FeaturePackets into one buffer and reads them back in order, so a non-ASCII name, a
 * null name and an empty code must each survive the trip.
 */
package net.dorvomex.playersplus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.Test;

public class FeaturePacketTest {
	@Test
	public void comesThroughABufferUnchangedANullNameToo() {
		ByteBuf buffer = Unpooled.buffer();
		new FeaturePacket("Zoë", "head=dog|wings=bird").toBytes(buffer);
		new FeaturePacket(null, "").toBytes(buffer);

		FeaturePacket first = new FeaturePacket();
		first.fromBytes(buffer);
		FeaturePacket second = new FeaturePacket();
		second.fromBytes(buffer);
		assertEquals("Zoë", first.mUsername);
		assertEquals("head=dog|wings=bird", first.mFeatureCode);
		assertNull(second.mUsername);
		assertEquals("", second.mFeatureCode);
		// Nothing is left over: each read took exactly what its write put in.
		assertEquals(0, buffer.readableBytes());
	}
}
