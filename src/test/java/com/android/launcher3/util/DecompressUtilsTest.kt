/*
 * Builds a zip in memory with a directory entry, a file inside it and an entry whose name climbs
 * out with ../. It unzips the zip into a subfolder of a temporary folder and checks that only the
 * inner file was written.
 */
package com.android.launcher3.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Unzipping keeps every entry inside the destination: one naming a path outside it is skipped. */
class DecompressUtilsTest {
    @get:Rule val dirs = TemporaryFolder()

    @Test
    fun entriesOutsideTheDestinationAreSkipped() {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (name in listOf("pack/", "pack/a.png", "../outside.png")) {
                out.putNextEntry(ZipEntry(name))
                // Directory entries get no data, and each file entry gets one byte.
                if (!name.endsWith("/")) out.write(byteArrayOf(7))
                out.closeEntry()
            }
        }
        val destination = dirs.newFolder("files")
        DecompressUtils.unzip(ByteArrayInputStream(zip.toByteArray()), destination.absolutePath)
        assertEquals(listOf("a.png"), destination.resolve("pack").list()!!.toList())
        // outside.png would land in the temporary folder's root, one level above files, if the ../
        // entry were written.
        assertFalse(dirs.root.resolve("outside.png").exists())
    }
}
