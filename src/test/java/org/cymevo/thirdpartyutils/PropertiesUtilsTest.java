/*
 * Checks that PropertiesUtils reads key=value data from a stream, a file and the classpath
 * resource /test.properties, through both its static and instance methods. It also checks that a
 * missing file raises CommonsException. Every source holds the single entry name=cymevo, so each
 * read is compared with that value or a one-entry map.
 */
package org.cymevo.thirdpartyutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * An anonymous subclass supplies an instance for the instance-method forms.
     */
    private final PropertiesUtils utils = new PropertiesUtils() {};

    /**
     * Creates the file through TemporaryFolder.newFile, which fails if the name already exists, so
     * a test can call this only once.
     */
    private File file() throws Exception {
        File file = tmp.newFile("app.properties");
        Files.writeString(file.toPath(), "name=cymevo\n");
        return file;
    }

    @Test
    public void staticFormsReadStreamFileAndResource() throws Exception {
        File file = file();
        assertEquals("cymevo", PropertiesUtils.getProperties(
                new ByteArrayInputStream("name=cymevo".getBytes())).getProperty("name"));
        assertEquals("cymevo", PropertiesUtils.getProperties(file).getProperty("name"));
        assertEquals(Collections.singletonMap("name", "cymevo"), PropertiesUtils.toMap(file));
        // The resource must hold exactly name=cymevo, since toMap is compared with a one-entry
        // map.
        assertEquals(Collections.singletonMap("name", "cymevo"), PropertiesUtils.toMap("/test.properties"));
        assertEquals("cymevo", PropertiesUtils.getValue(file, "name"));
        assertEquals("cymevo", PropertiesUtils.getValue("/test.properties", "name"));
        // A key absent from the file yields null, not an exception.
        assertEquals(null, PropertiesUtils.getValue(file, "missing"));
    }

    @Test
    public void instanceFormsReadStreamFileAndResource() throws Exception {
        assertEquals("cymevo", utils.getProperties(
                new ByteArrayInputStream("name=cymevo".getBytes()), false).getProperty("name"));
        assertEquals("cymevo", utils.getProperties(file(), false).getProperty("name"));
        assertEquals("cymevo", utils.getProperties("/test.properties", false).getProperty("name"));
        assertEquals("cymevo", utils.getProperties("/test.properties").getProperty("name"));
    }

    @Test
    public void missingFileGivesCommonsException() {
        File missing = new File(tmp.getRoot(), "missing.properties");
        assertThrows(CommonsException.class, () -> PropertiesUtils.getProperties(missing));
        assertThrows(CommonsException.class, () -> PropertiesUtils.toMap(missing));
        assertThrows(CommonsException.class, () -> PropertiesUtils.getValue(missing, "name"));
        assertThrows(CommonsException.class, () -> utils.getProperties(missing, false));
    }

}
