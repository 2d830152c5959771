/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

public class Property extends NamedElement {
    private Type type;
    private LiteralInteger lowerValue;
    private LiteralInteger upperValue;
    private Property opposite;
    private boolean unique = true;
    private VisibilityKindEnum visibility;

    /** An owning class also lists the property among its owned attributes. */
    @Override
    public void setOwner(Element owner) {
        if (getOwner() instanceof Class) {
            ((Class) getOwner()).getOwnedAttribute().remove(this);
        }
        super.setOwner(owner);
        if (owner instanceof Class) {
            ((Class) owner).getOwnedAttribute().add(this);
        }
    }

    public Type getType() { return type; }

    public void setType(Type type) { this.type = type; }

    public LiteralInteger getLowerValue() { return lowerValue; }

    public void setLowerValue(LiteralInteger lowerValue) { this.lowerValue = lowerValue; }

    public LiteralInteger getUpperValue() { return upperValue; }

    public void setUpperValue(LiteralInteger upperValue) { this.upperValue = upperValue; }

    /** 1 when no lower value is given, as UML says. */
    public int getLower() { return lowerValue == null ? 1 : lowerValue.getValue(); }

    /** 1 when no upper value is given, as UML says. */
    public int getUpper() { return upperValue == null ? 1 : upperValue.getValue(); }

    /** The other end of the association, for an association end. */
    public Property getOpposite() { return opposite; }

    /** The host links two association ends to each other. */
    public void setOpposite(Property opposite) {
        this.opposite = opposite;
        opposite.opposite = this;
    }

    public boolean isUnique() { return unique; }

    public void setUnique(boolean unique) { this.unique = unique; }

    public VisibilityKindEnum getVisibility() { return visibility; }

    public void setVisibility(VisibilityKindEnum visibility) { this.visibility = visibility; }
}
