package pdfium;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view's native core (pdfium), which cannot load here: a document's page
 * count and page sizes are read from the file; pages render blank.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    /** Page sizes in points, by document. */
    private static final Map<Long, List<double[]>> documents = new ConcurrentHashMap<Long, List<double[]>>();
    private static final Map<Long, double[]> pages = new ConcurrentHashMap<Long, double[]>();

    /** Reads the document behind the descriptor and hands out its number. */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor descriptor) {
        // Pdfium's getNumFd returns the descriptor's own number; this one reads the whole file and
        // returns a counter, starting at 1, that keys the parsed page sizes.
        try {
            InputStream in = new FileInputStream(descriptor.getFileDescriptor());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            List<double[]> boxes = new ArrayList<double[]>();
            for (Matcher box = MEDIA_BOX.matcher(text); box.find(); ) {
                boxes.add(new double[] {Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)),
                        Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2))});
            }
            List<double[]> sizes = new ArrayList<double[]>();
            for (Matcher page = PAGE.matcher(text); page.find(); ) {
                sizes.add(boxes.isEmpty() ? new double[] {612, 792} : boxes.get(Math.min(sizes.size(), boxes.size() - 1)));
            }
            int number = documents.size() + 1;
            documents.put((long) number, sizes);
            return number;
        } catch (IOException e) {
            return -1;
        }
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        if (!documents.containsKey((long) fd)) {
            throw new IOException("not a PDF document");
        }
        return fd;
    }

    @Implementation
    protected int nativeGetPageCount(long document) {
        return documents.get(document).size();
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long document, int index, int dpi) {
        double[] size = documents.get(document).get(index);
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    @Implementation
    protected long nativeLoadPage(long document, int index) {
        long page = document * 100000 + index + 1;
        pages.put(page, documents.get(document).get(index));
        return page;
    }

    @Implementation
    protected int nativeGetPageWidthPixel(long page, int dpi) {
        return (int) (pages.get(page)[0] * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageHeightPixel(long page, int dpi) {
        return (int) (pages.get(page)[1] * dpi / 72);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) {
        // Always empty here, whereas pdfium returns the page's links.
        return new long[0];
    }
}
