/*
 * Acts as a no-argument function whose work depends on mode. Mode 0 notifies an
 * OnCheckOpenCallback, 1 reads the consent use case from the consent activity's intent, 2 copies
 * certificates out of a CertHolder, and any other value scans the class loader's roots. The
 * classpath scan pairs each file-protocol directory with the file system. It pairs each jar found
 * through its manifest with a ZipArchive, built by finding the end record, its optional zip64
 * form, and the central directory entries that AbstractMethodHandler.shouldKeep accepts. An
 * IOException from any one jar ends the whole scan.
 */
package jaltetix

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Lambda
import net.consentmanager.sdk.common.callbacks.OnCheckOpenCallback
import net.consentmanager.sdk.consentlayer.ui.consentLayer.CmpConsentLayerActivity

/**
 * source must be the type the chosen mode expects; each branch casts it without a check, so a
 * mismatch throws ClassCastException.
 */
public final class ClasspathScanner(@JvmField val source: Any?, @JvmField val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        when (mode) {
            2 -> {
                return this.scan()
            }
            0 -> {
                (source as OnCheckOpenCallback).onOpenResponse()
                return Unit
            }
            1 -> {
                // Without a USECASE extra the result is NORMAL. An extra that names no
                // ConsentUseCase constant makes valueOf throw IllegalArgumentException.
                val useCaseStr: String? = (source as CmpConsentLayerActivity).intent.getStringExtra("USECASE")
                if (useCaseStr != null) {
                    return ConsentUseCase.valueOf(useCaseStr)
                }
                return ConsentUseCase.NORMAL
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here, and because scan only treats mode 2
                // specially, these modes run the classpath scan.
                return this.scan()
            }
        }
    }

    fun scan(): List<Any?> {
        if (mode == 2) {
            // The !! throws if the holder has no certificate source, and any element that is not
            // an X509Certificate makes the cast throw.
            val certificateSource = (source as CertHolder).certificateSource!!
            val certificates = certificateSource.certificates() as Iterable<*>
            val arrayList = ArrayList<X509Certificate>()
            for (item in certificates) {
                arrayList.add(item as X509Certificate)
            }
            return arrayList
        } else {
            val scanContext = (source as ScanContext)
            val classLoader = scanContext.classLoader
            val fileSystem = scanContext.fileSystem
            val directoryPairs = ArrayList<Pair<Any?, Any?>>()
            val directories: Iterable<URL> = Collections.list(classLoader.getResources(""))
            for (item: URL in directories) {
                val rootPair: Pair<Any?, Any?>?
                if (item.protocol != "file") {
                    rootPair = null
                } else {
                    val uri = item.toURI()
                    rootPair = Pair<Any?, Any?>(fileSystem, AbstractMethodHandler.toPath(File(uri)))
                }
                if (rootPair != null) {
                    directoryPairs.add(rootPair)
                }
            }
            val resources = classLoader.getResources("META-INF/MANIFEST.MF")
            val jarPairs = ArrayList<Pair<Any?, Any?>>()
            val resourceList: Iterable<URL> = Collections.list(resources)
            for (item in resourceList) {
                val rootPair: Pair<Any?, Any?>?
                val baseUrl = item.toString()
                if (!baseUrl.startsWith("jar:file:", false)) {
                    rootPair = null
                } else {
                    val lastIdx = baseUrl.lastIndexOf("!")
                    if (lastIdx == -1) {
                        rootPair = null
                    } else {
                        // Example: jar:file:/libs/a.jar!/META-INF/MANIFEST.MF yields
                        // file:/libs/a.jar, which becomes the Path that is opened read-only.
                        val subUrl = baseUrl.substring(4, lastIdx)
                        val uri = URI.create(subUrl)
                        val file = File(uri)
                        val zipPath = AbstractMethodHandler.toPath(file)
                        val zipSource = fileSystem.openReadOnly(zipPath)
                        // The handle is closed when this block ends; the ZipArchive keeps the
                        // path, the file system and the entry index, not the handle.
                        val archive = zipSource.use { fileHandle ->
                            var eocdOffset = fileHandle.size() - 22L
                            if (eocdOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The comment length is at most 65535 after masking, so the backward
                            // search stops 65536 bytes before the latest start, or at offset 0.
                            val scanLimit = maxOf(eocdOffset - 65536L, 0L)
                            // Scan backwards for the end of central directory signature; the matching source stays open.
                            var eocdSource = BufferedSources.buffer(fileHandle.source(eocdOffset))
                            while (true) {
                                val matched = try {
                                    eocdSource.readIntLe() == 101010256
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                if (matched) {
                                    break
                                }
                                eocdSource.close()
                                // Each miss steps back one byte and reopens at the new offset.
                                // Example: a 100-byte file with a 10-byte comment starts the
                                // search at 78 and matches at 68.
                                eocdOffset -= 1L
                                if (eocdOffset < scanLimit) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                                eocdSource = BufferedSources.buffer(fileHandle.source(eocdOffset))
                            }
                            var commentLength = 0
                            // The matched source is already past the signature, so reads go on
                            // with the disk fields. commentLength stays outside the block so that
                            // a zip64 record can reuse it.
                            var record = eocdSource.use { reader ->
                                val diskNumber = reader.readShortLe().toInt() and 0xffff
                                val centralDirDisk = reader.readShortLe().toInt() and 0xffff
                                val diskEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                // Archives split over disks are rejected: this disk's entry count
                                // must equal the total, and both disk numbers must be 0.
                                if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                reader.skip(4L)
                                // The mask reads the 32-bit offset as unsigned, so a stored -1
                                // becomes 4294967295, not a negative position.
                                val centralDirOffset = reader.readIntLe().toLong() and 4294967295L
                                commentLength = reader.readShortLe().toInt() and 0xffff
                                val endRecord = ZipEndRecord(diskEntryCount, centralDirOffset, commentLength)
                                reader.readComment(commentLength)
                                endRecord
                            }
                            // A zip64 locator may sit right before the end of central directory record.
                            val locatorOffset = eocdOffset - 20L
                            // The locator read below takes 20 bytes, so it is looked for just
                            // before the record. When the record starts at offset 20 or less, this
                            // check is skipped.
                            if (locatorOffset > 0L) {
                                BufferedSources.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                    if (locator.readIntLe() == 117853008) {
                                        val zip64Disk = locator.readIntLe()
                                        val zip64EocdOffset = locator.readLongLe()
                                        if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        BufferedSources.buffer(fileHandle.source(zip64EocdOffset)).use { zip64 ->
                                            val signature = zip64.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected " + ZipFiles.hexString(101075792)
                                                        + " but was " + ZipFiles.hexString(signature))
                                            }
                                            zip64.skip(12L)
                                            val diskNumber = zip64.readIntLe()
                                            val centralDirDisk = zip64.readIntLe()
                                            val diskEntryCount = zip64.readLongLe()
                                            if (diskEntryCount != zip64.readLongLe() || diskNumber != 0 || centralDirDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64.skip(8L)
                                            val centralDirOffset = zip64.readLongLe()
                                            // When a zip64 record is present, its 64-bit count and
                                            // offset replace the earlier ones, while the comment
                                            // length read earlier is kept.
                                            record = ZipEndRecord(diskEntryCount, centralDirOffset, commentLength)
                                        }
                                    }
                                }
                            }
                            val centralDirOffset = record.centralDirectoryOffset
                            val finEntries = ArrayList<ZipEntryRecord>()
                            BufferedSources.buffer(fileHandle.source(centralDirOffset)).use { handle ->
                                val entryCount = record.entryCount
                                var idx = 0L
                                // Exactly entryCount entries are read in sequence. Each local
                                // header must start before the central directory, and entries that
                                // shouldKeep rejects are still read but left out of the index.
                                while (idx < entryCount) {
                                    val entry = ZipFiles.readEntry(handle)
                                    if (entry.localHeaderOffset >= centralDirOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (AbstractMethodHandler.shouldKeep(entry.path)) {
                                        finEntries.add(entry)
                                    }
                                    idx += 1L
                                }
                            }
                            val dataMap = ZipFiles.buildIndex(finEntries)
                            ZipArchive(zipPath, fileSystem, dataMap)
                        }
                        rootPair = Pair<Any?, Any?>(archive, ScanContext.root)
                    }
                }
                if (rootPair != null) {
                    jarPairs.add(rootPair)
                }
            }
            // Jar pairs, each paired with ScanContext.root, come before the directory pairs in the
            // returned list.
            return jarPairs + directoryPairs
        }
    }
}
