package jaltetix

/** Event type of BaseBindingFragment3.propagateEvent, written from it (no members are called). */
interface FragmentAction
