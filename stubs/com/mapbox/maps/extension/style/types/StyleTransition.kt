// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.types.StyleTransition (no registry here serves
// the Mapbox SDK): a style property's transition, its delay and duration in milliseconds.
package com.mapbox.maps.extension.style.types

class StyleTransition(builder: Builder) {
    val delay: Long = builder.delay
    val duration: Long = builder.duration

    class Builder {
        var delay = 0L
        var duration = 300L
    }
}
