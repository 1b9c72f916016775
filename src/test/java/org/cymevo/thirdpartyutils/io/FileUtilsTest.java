/*
 * Checks FileUtils inside a TemporaryFolder: writing and reading text, splitting paths into
 * folder, name and extension, recursive deletion, and listing folders or files. Misuse, such as a
 * null path to getRealFilename or a file where a folder is expected, must raise CommonsException.
 */
package org.cymevo.thirdpartyutils.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.cymevo.thirdpartyutils.CommonsException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesAndReadsFiles() throws Exception {
		File file = new File(tmp.getRoot(), "a.txt");
		FileUtils.write(file, "a\nb");
		// write ends the text with the platform line separator, while read joins lines without
		// separators, so "a\nb" reads back as "ab".
		assertEquals("a\nb" + System.lineSeparator(), Files.readString(file.toPath()));
		assertEquals("ab", FileUtils.read(file));
		assertTrue(FileUtils.extWrite(file.getPath(), "c"));
		// Reading "c" rather than "abc" shows that extWrite replaces the content instead of
		// appending to it.
		assertEquals("c", FileUtils.read(file.getPath()));
		// A full disk: the write fails and extWrite says so.
		if (new File("/dev/full").exists()) {
			assertFalse(FileUtils.extWrite("/dev/full", "c"));
		}
	}

	@Test
	public void splitsPathsAndExtensions() {
		String path = "d" + File.separator + "a.txt";
		assertEquals("a.txt", FileUtils.getFilename(path));
		assertEquals("a.txt", FileUtils.getFilename("a.txt"));
		assertEquals("d", FileUtils.getFilePath(path));
		assertEquals("a", FileUtils.getRealFilename(path));
		// With no separator in the path, getRealFilename gives null, even though getFilename
		// returns the whole name.
		assertNull(FileUtils.getRealFilename("a.txt"));
		// The extension comes back lower-cased.
		assertEquals("png", FileUtils.getFilenameExtension("A.PNG"));
		assertNull(FileUtils.getFilenameExtension("a"));
		String dottedFolder = "d.e" + File.separator + "a";
		// A dot in a folder name is not taken as an extension.
		assertNull(FileUtils.getRealFilename(dottedFolder));
		assertNull(FileUtils.getFilenameExtension(dottedFolder));
		assertNull(FileUtils.getFilename(null));
		assertThrows(CommonsException.class, () -> FileUtils.getRealFilename(null));
	}

	@Test
	public void deletesFoldersRecursively() throws Exception {
		File folder = tmp.newFolder("d", "e");
		Files.writeString(new File(folder, "f.txt").toPath(), "f");
		File top = folder.getParentFile();
		assertTrue(FileUtils.delete(top.getPath()));
		assertFalse(top.exists());
		// A second delete finds nothing and returns false.
		assertFalse(FileUtils.delete(top));
	}

	@Test
	public void listsFoldersAndFiles() throws Exception {
		// The folder's name ends in .txt so that the filtered listing below can show a name filter
		// also admits folders.
		File folder = tmp.newFolder("sub.txt");
		File file = tmp.newFile("a.txt");
		File other = tmp.newFile("b.md");
		String root = tmp.getRoot().getPath();
		assertEquals(Collections.singletonList("sub.txt"), FileUtils.getFoldersName(FileUtils.getFolders(root)));
		// Only plain files are listed, in no fixed order, so the results are compared as sets.
		assertEquals(Set.of(file, other), new HashSet<>(FileUtils.getFiles(root)));
		assertEquals(Set.of(file, folder), new HashSet<>(FileUtils.getFiles(tmp.getRoot(), (dir, name) -> name.endsWith(".txt"))));
		assertThrows(CommonsException.class, () -> FileUtils.getFolders(file));
		assertThrows(CommonsException.class, () -> FileUtils.getFiles(file));
		assertThrows(CommonsException.class, () -> FileUtils.getFiles(file, null));
	}

}
