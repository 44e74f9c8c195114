package jaltetix

/** A type-tag ("spectrum") request: the screen or cause that asks for the tags ([TaskLauncher.launch]). */
class FlowCollector2(val source: String) {
    override fun toString() = "SpectrumRequest(source=$source)"
}

/** The names [SpectrumSetupTask] and [SpectrumRepository] give the request. */
typealias SpectrumRequest = FlowCollector2
typealias SpectrumModel = FlowCollector2
