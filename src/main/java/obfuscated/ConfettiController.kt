/*
 * Sets up default emission settings for one KonfettiView. The location and velocity modules share a
 * single Random. Particles are red, with one size and the default shape, and have a timeToLive of
 * 2000 without fading. They get a small vertical acceleration, and emitter starts as null.
 */
package obfuscated

import android.graphics.Color
import java.util.Random
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.RenderSystem
import nl.dionsegijn.konfetti.models.ConfettiConfig
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import nl.dionsegijn.konfetti.models.Vector
import nl.dionsegijn.konfetti.modules.LocationModule
import nl.dionsegijn.konfetti.modules.VelocityModule

class ConfettiController(konfettiView: KonfettiView) {
    val locationModule: LocationModule
    val velocityModule: VelocityModule
    var colors: IntArray
    var sizes: Array<Size>
    var shapes: Array<Shape>
    val emitterConfig: ConfettiConfig
    val acceleration: Vector
    val konfettiView: KonfettiView
    var emitter: RenderSystem? = null

    init {
        // Sharing one Random means location and velocity values are drawn from the same sequence.
        val rand = Random()
        locationModule = LocationModule(rand)
        velocityModule = VelocityModule(rand)
        colors = intArrayOf(Color.RED)
        sizes = arrayOf(Size(16, 5f))
        shapes = arrayOf<Shape>(Shape.Square)
        emitterConfig = ConfettiConfig().apply {
            fadeOut = false
            timeToLive = 2000L
        }
        acceleration = Vector(0f, 0.01f)
        this.konfettiView = konfettiView
    }
}
