/*
 * Extracts zip archives, from any stream or from the app's assets, into a directory. unzip walks
 * the entries in order. It creates folders for directory entries and copies each file entry
 * through a 10 KB buffer, but only when the entry's canonical path stays inside the destination
 * and the file does not exist yet. unzipFromAssets defaults the target to the files directory and
 * drops any failure.
 */
package com.android.launcher3.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object DecompressUtils {
    private const val BUFFER_SIZE = 10 * 1024
    private const val TAG = "##DecompressUtils##"

    @Throws(IOException::class)
    private fun dirChecker(destination: String, dir: String) {
        val f = File(destination, dir)
        // Canonical paths resolve ".." segments and links, so a name such as "../x" resolves
        // outside destination and fails the prefix check.
        val canonicalPath: String = f.getCanonicalPath()
        if (!canonicalPath.startsWith(File(destination).canonicalPath)) {
            // Path falls outside the target extraction path.
            return
        }
        if (!f.isDirectory) {
            f.mkdirs()
        }
    }

    @Throws(IOException::class)
    fun unzip(stream: InputStream, destination: String) {
        // An empty name makes sure the destination folder itself exists before any entry is
        // written.
        dirChecker(destination, "")
        val buffer = ByteArray(BUFFER_SIZE)
        ZipInputStream(stream).use { zi ->
        var ze: ZipEntry?
        ze = zi.nextEntry
        while (ze != null) {
            if (ze.isDirectory) {
                dirChecker(destination, ze.name)
            } else {
                val innerFile = File(destination, ze.name)
                val canonicalPath: String = innerFile.getCanonicalPath()
                if (!canonicalPath.startsWith(File(destination).canonicalPath)) {
                    // Entry falls outside the target extraction path, skip it.
                } else {
                    // Existing files are left as they are, and the next nextEntry call skips their
                    // data, so re-extracting never overwrites.
                    if (!innerFile.exists()) {
                        val fileIsCreated = innerFile.createNewFile()
                        if (fileIsCreated) {
                            val fout = FileOutputStream(innerFile)
                            try {
                            var readBufferLength: Int
                            readBufferLength = zi.read(buffer)
                            // read returns -1 at the end of the current entry, not the end of the
                            // whole archive.
                            while (readBufferLength != -1) {
                                fout.write(buffer, 0, readBufferLength)
                                readBufferLength = zi.read(buffer)
                            }
                            zi.closeEntry()
                            } catch (e: IOException) {
                                fout.close()
                                innerFile.delete()
                                throw e
                            }
                            fout.close()
                        }
                    }
                }
            }
            ze = zi.nextEntry
        }
        }
    }

    @Throws(IOException::class)
    fun unzipFromAssets(context: Context, zipFile: String, destination: String?) {
        // A null or empty destination both fall back to filesDir.
        val destDir: String = if (destination == null || destination.isEmpty()) {
            context.filesDir.absolutePath
        } else {
            destination
        }

        // Any failure, including a missing asset, is swallowed, so callers get no sign of whether
        // extraction happened.
        try {
            val stream = context.assets.open(zipFile)
            unzip(stream, destDir)
        } catch (_: Exception) {
        }
    }
}
