/*
 * Calls the ExpiredFileFilter Kotlin object from Java. A new file and its non-empty directory are
 * kept, a file last modified twenty minutes earlier counts as expired, and the directory counts as
 * expired once it is empty.
 */
package com.daltalin.vault.file.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ExpiredFileFilterTest {
    @Test
    public void filesExpireAfterTwentyMinutesAndEmptyDirectoriesAtOnce() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        File file = new File(dir, "a");
        Files.write(file.toPath(), new byte[]{1});
        assertEquals(false, ExpiredFileFilter.INSTANCE.invoke(file));
        assertEquals(false, ExpiredFileFilter.INSTANCE.invoke(dir));
        // Setting the time back by 20 × 60000 = 1,200,000 ms puts the file at or just past twenty
        // minutes old, which already counts as expired.
        file.setLastModified(System.currentTimeMillis() - 20 * 60000L);
        assertEquals(true, ExpiredFileFilter.INSTANCE.invoke(file));
        file.delete();
        assertEquals(true, ExpiredFileFilter.INSTANCE.invoke(dir));
    }
}
