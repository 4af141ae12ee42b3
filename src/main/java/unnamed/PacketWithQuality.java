/*
 * Immutable value that pairs a non-null packet with a JPEG quality. Equality, hashing and text are
 * all built from both fields.
 */
package unnamed;

final public class PacketWithQuality {
	/**
	* The packet.
	*/
	public final Packet packet;
	
	/**
	* The JPEG quality requested along with this packet.
	*/
	public final int jpegQuality;
	
	
	public PacketWithQuality(
		Packet packet,
		int jpegQuality) {
			// A null packet is rejected up front, so equals and hashCode can dereference it
			// without checks.
			if (packet == null) {
				throw new NullPointerException("Null packet");
			}
			else {
				this.packet = packet;
				this.jpegQuality = jpegQuality;
				return;
			}
	}
	
	@Override
	public boolean equals(
		Object obj) {
			boolean equals = true;
			if (obj == this) {
				return equals;
			}
			else if (!(obj instanceof PacketWithQuality)) {
				equals = false;
			}
			else {
				final PacketWithQuality other = (PacketWithQuality) obj;
				// Two values are equal only when their packets are equal and their qualities
				// match.
				if (!this.packet.equals(other.packet)) {
					equals = false;
				}
				else if (this.jpegQuality != other.jpegQuality) {
					equals = false;
				}
                    }
                    
                    return equals;
            }
            
    @Override
    public int hashCode() {
		// The fields are mixed with the multiplier 1000003: the packet hash is XORed with 1000003,
		// multiplied by 1000003 and then XORed with the quality, so equal values hash alike.
		return (this.packet.hashCode() ^ 1000003) * 1000003 ^ this.jpegQuality;
    }
    
    @Override
    public String toString() {
			final StringBuilder sb = new StringBuilder();
			// The text starts with "In{" rather than the class name, and the helper is given the
			// quality and the closing brace to finish it.
			return Support.closeToString(sb.append("In{packet=").append(this.packet).append(", jpegQuality="), this.jpegQuality, "}");
    }
}
