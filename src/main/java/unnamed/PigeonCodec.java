/*
 * Turns values into the standard message codec's bytes and back. Encode walks a value recursively
 * through writeValue into a growing byte stream. Decode reads one value from a buffer that it
 * switches to little-endian order, then rejects any bytes left over. Objects with no type byte of
 * their own go out as type 128 plus their identifier from the instance manager, and type 128 on
 * read is turned back into the instance through that same manager.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard message codec's byte format (little-endian): a type byte, then the value. A host
 * object known to the instance manager is type 128 followed by its identifier.
 */
public final class PigeonCodec {
    public final InstanceManager instanceManager;

    public PigeonCodec(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public ByteBuffer encode(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        // The wrapped buffer keeps its default big-endian order, but the bytes inside are already
        // little-endian because writeLittleEndian lays them out by hand.
        return ByteBuffer.wrap(out.toByteArray());
    }

    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // order() changes the caller's buffer in place, so getInt, getLong, getDouble and getChar
        // below all read little-endian; an empty buffer throws from the first get().
        Object value = readValue(message.order(ByteOrder.LITTLE_ENDIAN));
        // A complete value must use up the whole message, so extra trailing bytes count as
        // corruption.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    private void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            writeLittleEndian(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeLittleEndian(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            // Pads with zeros until the stream length is a multiple of 8, so the double starts
            // aligned; a lone double is the type byte, 7 zero bytes and 8 value bytes, 16 in all,
            // and the reader's rounding at type 6 skips the same padding.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeLittleEndian(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String) {
            out.write(7);
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(8);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            out.write(12);
            writeSize(out, ((List) value).size());
            for (Object element : (List) value) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            out.write(13);
            writeSize(out, ((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            // Any other value must be an object the instance manager already has an identifier
            // for; otherwise encoding fails.
            Long identifier = instanceManager.identifiers.get(value);
            if (identifier == null) {
                throw new IllegalArgumentException("Unsupported value: " + value);
            }
            out.write(128);
            // The identifier is a Long, so it goes out as type 4 with eight bytes.
            writeValue(out, identifier);
        }
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // write(int) keeps only the low 8 bits, so each pass emits one byte, least significant
            // first.
            out.write((int) (value >>> (8 * i)));
        }
    }

    // Below 254 in one byte; up to 0xffff as 254 and two bytes; else 255 and four bytes.
    private static void writeSize(ByteArrayOutputStream out, int size) {
        // For example, 300 becomes 254, 0x2C, 0x01, and 70000 takes the 255 form with four bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeLittleEndian(out, size, 2);
        } else {
            out.write(255);
            writeLittleEndian(out, size, 4);
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private Object readValue(ByteBuffer in) {
        // Masked so that type bytes 128 and above read as positive values rather than negative
        // bytes.
        int type = in.get() & 0xff;
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                // Rounds the position up to a multiple of 8, so 1 becomes 8 and 8 stays 8,
                // skipping the writer's padding; alignment is counted from the buffer's start.
                in.position((in.position() + 7) / 8 * 8);
                return in.getDouble();
            case 7:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case 8:
                return readBytes(in);
            case 12: {
                int size = readSize(in);
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case 13: {
                int size = readSize(in);
                Map map = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    // Arguments are evaluated left to right, so the key is read before its value,
                    // as they were written; a repeated key keeps the later value.
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            case 128:
                // The identifier may arrive as Integer or Long, hence the cast to Number.
                return instanceManager.getInstance(((Number) readValue(in)).longValue());
            default:
                // Any type byte with no case here, such as 5 or 9, is treated as corruption.
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static int readSize(ByteBuffer in) {
        int size = in.get() & 0xff;
        // getChar reads the two-byte form unsigned, up to 0xffff; the four-byte form is read as a
        // signed int.
        return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
    }

    private static byte[] readBytes(ByteBuffer in) {
        // The size prefix sets the array length, and get throws if fewer bytes remain.
        byte[] bytes = new byte[readSize(in)];
        in.get(bytes);
        return bytes;
    }
}
