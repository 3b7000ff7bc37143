// Stands in for Jetpack Compose material3 (renderer): TypeScaleTokens (Hn0), the 15 type scale groups in
// token order, each as font (UE), line height, size and tracking (packed sp) and weight (XC).
package obfuscated

import obfuscated.PackedValueUtils.sp

object Hn0 {
    // BodyLarge
    @JvmField val a = UE("Plain")
    @JvmField val b = sp(24f)
    @JvmField val c = sp(16f)
    @JvmField val d = sp(0.5f)
    @JvmField val e = XC(400)
    // BodyMedium
    @JvmField val f = UE("Plain")
    @JvmField val g = sp(20f)
    @JvmField val h = sp(14f)
    @JvmField val i = sp(0.25f)
    @JvmField val j = XC(400)
    // BodySmall
    @JvmField val k = UE("Plain")
    @JvmField val l = sp(16f)
    @JvmField val m = sp(12f)
    @JvmField val n = sp(0.4f)
    @JvmField val o = XC(400)
    // DisplayLarge
    @JvmField val p = UE("Brand")
    @JvmField val q = sp(64f)
    @JvmField val r = sp(57f)
    @JvmField val s = sp(-0.25f)
    @JvmField val t = XC(400)
    // DisplayMedium
    @JvmField val u = UE("Brand")
    @JvmField val v = sp(52f)
    @JvmField val w = sp(45f)
    @JvmField val x = sp(0f)
    @JvmField val y = XC(400)
    // DisplaySmall
    @JvmField val z = UE("Brand")
    @JvmField val A = sp(44f)
    @JvmField val B = sp(36f)
    @JvmField val C = sp(0f)
    @JvmField val D = XC(400)
    // HeadlineLarge
    @JvmField val E = UE("Brand")
    @JvmField val F = sp(40f)
    @JvmField val G = sp(32f)
    @JvmField val H = sp(0f)
    @JvmField val I = XC(400)
    // HeadlineMedium
    @JvmField val J = UE("Brand")
    @JvmField val K = sp(36f)
    @JvmField val L = sp(28f)
    @JvmField val M = sp(0f)
    @JvmField val N = XC(400)
    // HeadlineSmall
    @JvmField val O = UE("Brand")
    @JvmField val P = sp(32f)
    @JvmField val Q = sp(24f)
    @JvmField val R = sp(0f)
    @JvmField val S = XC(400)
    // LabelLarge
    @JvmField val T = UE("Plain")
    @JvmField val U = sp(20f)
    @JvmField val V = sp(14f)
    @JvmField val W = sp(0.1f)
    @JvmField val X = XC(500)
    // LabelMedium
    @JvmField val Y = UE("Plain")
    @JvmField val Z = sp(16f)
    @JvmField val a0 = sp(12f)
    @JvmField val b0 = sp(0.5f)
    @JvmField val c0 = XC(500)
    // LabelSmall
    @JvmField val d0 = UE("Plain")
    @JvmField val e0 = sp(16f)
    @JvmField val f0 = sp(11f)
    @JvmField val g0 = sp(0.5f)
    @JvmField val h0 = XC(500)
    // TitleLarge
    @JvmField val i0 = UE("Brand")
    @JvmField val j0 = sp(28f)
    @JvmField val k0 = sp(22f)
    @JvmField val l0 = sp(0f)
    @JvmField val m0 = XC(400)
    // TitleMedium
    @JvmField val n0 = UE("Plain")
    @JvmField val o0 = sp(24f)
    @JvmField val p0 = sp(16f)
    @JvmField val q0 = sp(0.15f)
    @JvmField val r0 = XC(500)
    // TitleSmall
    @JvmField val s0 = UE("Plain")
    @JvmField val t0 = sp(20f)
    @JvmField val u0 = sp(14f)
    @JvmField val v0 = sp(0.1f)
    @JvmField val w0 = XC(500)
}
