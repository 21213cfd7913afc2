/*
 * fastStart lists the top-level atoms with topLevelAtoms, reads the whole moov into memory and
 * lets patchOffsets rewrite its chunk offset tables. It then writes ftyp, the patched moov and
 * every other atom in its original order through copy. Only the first ftyp, moov and mdat are
 * considered; a moov that already comes before the first mdat means there is nothing to move. Any
 * IOException or RuntimeException deletes out and gives false, so no partly written file is left
 * behind.
 */
package cn.peldarel.avalon.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves an MP4's moov atom in front of its media data, so the video can play while it is still
 * downloading. The chunk offsets in every stco/co64 table are raised by the moov's size, since the
 * media data moves back by that much. Answers true when out was written; false when the file is
 * already laid out that way, is no MP4 it can read, or could not be written.
 */
public class QtFastStart {

    private static final int FTYP = fourCC("ftyp");
    private static final int MOOV = fourCC("moov");
    private static final int MDAT = fourCC("mdat");

    /**
     * A top-level box: its four-character type packed into an int, its byte position in the source
     * file, and its full size including the header.
     */
    private static final class Atom {
        final int type;
        final long start;
        final long size;

        Atom(int type, long start, long size) {
            this.type = type;
            this.start = start;
            this.size = size;
        }
    }

    public static boolean fastStart(File in, File out) {
        try (FileInputStream input = new FileInputStream(in)) {
            FileChannel src = input.getChannel();
            List<Atom> atoms = topLevelAtoms(src);
            Atom ftyp = null;
            Atom moov = null;
            int mdatIndex = -1;
            int moovIndex = -1;
            for (int i = 0; i < atoms.size(); i++) {
                Atom a = atoms.get(i);
                if (a.type == FTYP && ftyp == null) ftyp = a;
                if (a.type == MOOV && moov == null) { moov = a; moovIndex = i; }
                if (a.type == MDAT && mdatIndex < 0) mdatIndex = i;
            }
            // A moov larger than Integer.MAX_VALUE cannot fit in one ByteBuffer, so such files are
            // left alone.
            if (moov == null || mdatIndex < 0 || moovIndex < mdatIndex || moov.size > Integer.MAX_VALUE) {
                return false;
            }
            ByteBuffer moovData = ByteBuffer.allocate((int) moov.size).order(ByteOrder.BIG_ENDIAN);
            src.read(moovData, moov.start);
            moovData.flip();
            // Starts at 8 to skip moov's own header. The shift is the moov size because the moov,
            // placed ahead of the mdat, pushes the media data back by that many bytes; for
            // example, a 4000-byte moov turns offset 48 into 4048.
            if (!patchOffsets(moovData, 8, moovData.limit(), moov.size)) {
                return false;
            }
            moovData.rewind();
            try (FileOutputStream output = new FileOutputStream(out)) {
                FileChannel dst = output.getChannel();
                if (ftyp != null) {
                    copy(src, ftyp, dst);
                }
                dst.write(moovData);
                for (Atom a : atoms) {
                    if (a != ftyp && a != moov) {
                        copy(src, a, dst);
                    }
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            out.delete();
            return false;
        }
    }

    private static List<Atom> topLevelAtoms(FileChannel src) throws IOException {
        List<Atom> atoms = new ArrayList<>();
        long pos = 0;
        long end = src.size();
        ByteBuffer header = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);
        // Each header is a 32-bit big-endian size followed by the type. Size 1 means a 64-bit size
        // follows the type; size 0 means the atom runs to the end of the file.
        while (pos + 8 <= end) {
            header.clear().limit(8);
            src.read(header, pos);
            header.flip();
            long size = header.getInt() & 0xffffffffL;
            int type = header.getInt();
            if (size == 1) {
                header.clear().limit(8);
                src.read(header, pos + 8);
                header.flip();
                size = header.getLong();
            } else if (size == 0) {
                size = end - pos;
            }
            // A size below 8 would stop pos from advancing, and one past the end means a truncated
            // file; either aborts the whole run through fastStart's catch.
            if (size < 8 || pos + size > end) {
                throw new IOException("broken atom at " + pos);
            }
            atoms.add(new Atom(type, pos, size));
            pos += size;
        }
        return atoms;
    }

    /** Walks the containers inside moov and raises each chunk offset by shift. */
    private static boolean patchOffsets(ByteBuffer moov, int from, int to, long shift) {
        int pos = from;
        while (pos + 8 <= to) {
            int size = moov.getInt(pos);
            int type = moov.getInt(pos + 4);
            if (size < 8 || pos + size > to) {
                return false;
            }
            // Only these containers lead from moov down to the chunk offset tables; every other
            // box is skipped by its size without being read.
            if (type == fourCC("trak") || type == fourCC("mdia") || type == fourCC("minf") || type == fourCC("stbl")) {
                if (!patchOffsets(moov, pos + 8, pos + size, shift)) return false;
            } else if (type == fourCC("stco")) {
                // stco and co64 share a layout: an 8-byte header, 4 bytes of version and flags, a
                // 32-bit entry count at +12, then the entries from +16.
                int count = moov.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 4;
                    long offset = (moov.getInt(at) & 0xffffffffL) + shift;
                    // A 32-bit offset that would pass 4 GiB after the shift cannot be stored in
                    // stco, so the whole file is refused instead of being written with wrapped
                    // offsets.
                    if (offset > 0xffffffffL) return false;
                    moov.putInt(at, (int) offset);
                }
            } else if (type == fourCC("co64")) {
                int count = moov.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 8;
                    moov.putLong(at, moov.getLong(at) + shift);
                }
            }
            pos += size;
        }
        return true;
    }

    private static void copy(FileChannel src, Atom atom, FileChannel dst) throws IOException {
        long done = 0;
        while (done < atom.size) {
            // transferTo may move fewer bytes than asked, so the loop resumes where the last call
            // stopped; a call that moves nothing is treated as a failure so the loop cannot spin
            // forever.
            long n = src.transferTo(atom.start + done, atom.size - done, dst);
            if (n <= 0) throw new IOException("short copy");
            done += n;
        }
    }

    private static int fourCC(String s) {
        // Packs four ASCII characters big-endian with the first in the top byte, matching how
        // getInt reads a type from an atom header.
        return (s.charAt(0) << 24) | (s.charAt(1) << 16) | (s.charAt(2) << 8) | s.charAt(3);
    }
}
