/*
 * Runs a bitmap pipeline from its first step. It builds a BitmapPipelineStep at index 0 over the
 * source's steps, passing scope as both context and builder, and records only whether a bitmap was
 * supplied.
 */
package jaltetix

import android.graphics.Bitmap

class BitmapPipelineAction(
    private val scope: ImageRequestBuilder,
    private val source: BitmapPipeline,
    private val target: PipelineTarget,
    private val callback: PipelineCallback,
    private val bitmap: Bitmap?,
) {
    suspend operator fun invoke(): Any? {
        val request = source.steps
        return BitmapPipelineStep(
            context = scope,
            request = request,
            index = 0,
            imageRequestBuilder = scope,
            target = target,
            result = callback,
            hasBitmap = bitmap != null,
        ).run(scope)
    }
}
