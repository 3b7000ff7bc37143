/*
 * Builds fifteen shared ml0 values once, in a static initializer, from consecutive groups of five
 * static fields on Hn0, and exposes them as public constants. Reading any of these fields triggers
 * this class's initialization, which first requires Hn0 to be initialized. The class is abstract
 * and is used only through these statics.
 */
package obfuscated;

public abstract class ThemeColors {
    public static final ml0 primaryColors;
    public static final ml0 secondaryColors;
    public static final ml0 tertiaryColors;
    public static final ml0 surfaceColors;
    public static final ml0 backgroundColors;
    public static final ml0 errorColors;
    public static final ml0 outlineColors;
    public static final ml0 disabledColors;
    public static final ml0 hoverColors;
    public static final ml0 pressedColors;
    public static final ml0 focusColors;
    public static final ml0 dividerColors;
    public static final ml0 shadowColors;
    public static final ml0 overlayColors;
    public static final ml0 tooltipColors;

    static {
        // Every group is fed to the constructor in the same shuffled order: third, fifth, first,
        // fourth, second. For primaryColors, the fields a to e become ml0(c, e, a, d, b), and for
        // secondaryColors, f to j become ml0(h, j, f, i, g). The first field of each group is
        // always the UE argument and the fifth the XC one, so a new group must keep that order.
        UE ue = Hn0.a;
        XC xc = Hn0.e;
        primaryColors = new ml0(Hn0.c, xc, ue, Hn0.d, Hn0.b);
        UE ue2 = Hn0.f;
        XC xc2 = Hn0.j;
        secondaryColors = new ml0(Hn0.h, xc2, ue2, Hn0.i, Hn0.g);
        UE ue3 = Hn0.k;
        XC xc3 = Hn0.o;
        tertiaryColors = new ml0(Hn0.m, xc3, ue3, Hn0.n, Hn0.l);
        UE ue4 = Hn0.p;
        XC xc4 = Hn0.t;
        surfaceColors = new ml0(Hn0.r, xc4, ue4, Hn0.s, Hn0.q);
        UE ue5 = Hn0.u;
        XC xc5 = Hn0.y;
        backgroundColors = new ml0(Hn0.w, xc5, ue5, Hn0.x, Hn0.v);
        UE ue6 = Hn0.z;
        XC xc6 = Hn0.D;
        errorColors = new ml0(Hn0.B, xc6, ue6, Hn0.C, Hn0.A);
        UE ue7 = Hn0.E;
        XC xc7 = Hn0.I;
        outlineColors = new ml0(Hn0.G, xc7, ue7, Hn0.H, Hn0.F);
        UE ue8 = Hn0.J;
        XC xc8 = Hn0.N;
        disabledColors = new ml0(Hn0.L, xc8, ue8, Hn0.M, Hn0.K);
        UE ue9 = Hn0.O;
        XC xc9 = Hn0.S;
        hoverColors = new ml0(Hn0.Q, xc9, ue9, Hn0.R, Hn0.P);
        UE ue10 = Hn0.T;
        XC xc10 = Hn0.X;
        pressedColors = new ml0(Hn0.V, xc10, ue10, Hn0.W, Hn0.U);
        UE ue11 = Hn0.Y;
        XC xc11 = Hn0.c0;
        focusColors = new ml0(Hn0.a0, xc11, ue11, Hn0.b0, Hn0.Z);
        UE ue12 = Hn0.d0;
        XC xc12 = Hn0.h0;
        dividerColors = new ml0(Hn0.f0, xc12, ue12, Hn0.g0, Hn0.e0);
        UE ue13 = Hn0.i0;
        XC xc13 = Hn0.m0;
        shadowColors = new ml0(Hn0.k0, xc13, ue13, Hn0.l0, Hn0.j0);
        UE ue14 = Hn0.n0;
        XC xc14 = Hn0.r0;
        overlayColors = new ml0(Hn0.p0, xc14, ue14, Hn0.q0, Hn0.o0);
        UE ue15 = Hn0.s0;
        XC xc15 = Hn0.w0;
        tooltipColors = new ml0(Hn0.u0, xc15, ue15, Hn0.v0, Hn0.t0);
    }
}
