/*
 * Checks that ZipUtils.unzip returns false for a file holding HTML text and no zip entries.
 */
package lib.common.util.zip;

import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileWithNoEntriesIsNotUnpacked() throws Exception {
        File broken = folder.newFile("broken.zip");
        Files.write(broken.toPath(), "<html>not found</html>".getBytes(StandardCharsets.UTF_8));

        // The output folder is not created beforehand; only the false result is asserted.
        assertFalse(ZipUtils.unzip(broken.getPath(), new File(folder.getRoot(), "out").getPath()));
    }
}
