// Stand-in for Mapbox Common's com.mapbox.common.FlushOperationResultCallback (no registry here serves the
// Mapbox SDK): the answer of a flush operation.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface FlushOperationResultCallback {
    void run(Expected result);
}
