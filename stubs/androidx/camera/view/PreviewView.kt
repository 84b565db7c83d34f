// Stand-in for androidx.camera.view.PreviewView (CameraX), which no registry here serves: a plain view that
// shows no camera picture. Only the members ScanCameraXActivity calls.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType = ScaleType.FILL_CENTER

    val surfaceProvider = Preview.SurfaceProvider {}
}
