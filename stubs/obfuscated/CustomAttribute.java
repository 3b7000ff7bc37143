// Stands in for ConstraintLayout's custom attribute record (CustomVariable), whose fields
// ConstraintTransformState copies one by one.
package obfuscated;

public class CustomAttribute {
    public String name;
    public int type;
    public int intValue;
    public float floatValue;
}
