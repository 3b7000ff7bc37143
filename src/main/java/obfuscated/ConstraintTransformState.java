/*
 * Holds one layout element's transform state: rotation, scale, pivot, translation, elevation,
 * visibility and a map of custom attributes. NaN in a float field means the value is unset.
 * copyFrom overwrites the transform values from another state. The copy constructor additionally
 * takes the owner and the width and height modes, which copyFrom leaves untouched.
 */
package obfuscated;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.Collection;
import java.util.HashMap;

public final class ConstraintTransformState {
    public int heightMode = 0;
    public ConstraintWidget owner = null;
    public int widthMode = 0;
    /**
     * Maps attribute name to CustomAttribute. copyFrom rebuilds it with new objects, so two states
     * never share attribute instances.
     */
    public final HashMap customAttributes = new HashMap();
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public float rotation = Float.NaN;
    public float rotationX = Float.NaN;
    public float rotationY = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float translationZ = Float.NaN;
    public float elevation = Float.NaN;
    public int visibility = 0;

    public ConstraintTransformState(ConstraintWidget owner) {
        this.owner = owner;
    }

    public final void copyFrom(ConstraintTransformState other) {
        // A null source leaves this state entirely unchanged.
        if (other != null) {
            this.rotation = other.rotation;
            this.rotationX = other.rotationX;
            this.rotationY = other.rotationY;
            this.scaleX = other.scaleX;
            this.scaleY = other.scaleY;
            this.pivotX = other.pivotX;
            this.pivotY = other.pivotY;
            this.translationX = other.translationX;
            this.translationY = other.translationY;
            this.translationZ = other.translationZ;
            this.elevation = other.elevation;
            this.visibility = other.visibility;
            // Cleared first so that attributes missing from the source do not survive the copy.
            this.customAttributes.clear();
            for (CustomAttribute attribute : (Collection<CustomAttribute>) other.customAttributes.values()) {
                String name = attribute.name;
                // A fresh attribute is built field by field. The initial MIN_VALUE and NaN are
                // overwritten at once by the source's values.
                CustomAttribute copy = new CustomAttribute();
                copy.intValue = Integer.MIN_VALUE;
                copy.floatValue = Float.NaN;
                copy.name = name;
                copy.type = attribute.type;
                copy.intValue = attribute.intValue;
                copy.floatValue = attribute.floatValue;
                // Keyed by the attribute's own name rather than the source map key, so two source
                // entries with the same name collapse into one, the later one winning.
                this.customAttributes.put(name, copy);
            }
        }
    }

    public ConstraintTransformState(ConstraintTransformState other) {
        this.owner = other.owner;
        this.widthMode = other.widthMode;
        this.heightMode = other.heightMode;
        // Owner and modes are set before copyFrom because copyFrom never touches them.
        copyFrom(other);
    }
}
