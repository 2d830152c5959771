package fr.lorlerex.adagio.core.dao.referential.spatial;

import java.io.Serializable;

/**
 * Abstract entity, so instances come from Factory, which builds SpatialItemLineImpl. equals and
 * hashCode rest on id alone.
 */
public abstract class SpatialItemLine
implements Serializable, Comparable<SpatialItemLine> {

	private static final long serialVersionUID = -577057913239901829L;
	private java.lang.Integer id;
	private java.lang.String localizedName;
	private java.lang.String position;
	private fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItem;

	/**
	 * Returns the <code>id</code> property.
	 */
	public java.lang.Integer getId() {
		return this.id;
	}

	/**
	 * Sets the value of the <code>id</code> property.
	 */
	public void setId(java.lang.Integer idIn) {
		this.id = idIn;
	}

	/**
	 * Returns the <code>localizedName</code> property.
	 */
	public java.lang.String getLocalizedName() {
		return this.localizedName;
	}

	/**
	 * Sets the value of the <code>localizedName</code> property.
	 */
	public void setLocalizedName(java.lang.String localizedNameIn) {
		this.localizedName = localizedNameIn;
	}

	/**
	 * Returns the <code>position</code> property.
	 */
	public java.lang.String getPosition() {
		return this.position;
	}

	/**
	 * Sets the value of the <code>position</code> property.
	 */
	public void setPosition(java.lang.String positionIn) {
		this.position = positionIn;
	}

	/**
	 * Returns the <code>spatialItem</code> property.
	 */
	public fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem getSpatialItem() {
		return this.spatialItem;
	}

	/**
	 * Sets the value of the <code>spatialItem</code> property.
	 */
	public void setSpatialItem(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItemIn) {
		this.spatialItem = spatialItemIn;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SpatialItemLine)) {
			return false;
		}
		final SpatialItemLine that = (SpatialItemLine) object;

		// Two lines with a null id are never equal, even with the same name, position and
		// spatialItem. Before an id is assigned, only the same reference matches.
		if (this.id != null && that.getId() != null) {
			if (this.id.equals(that.getId())) return true;
		}
		return false;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 0;

		// Only id feeds the hash, which keeps it consistent with equals. A null id hashes to 0,
		// and id 7 gives 29 * 0 + 7 = 7. The id must not change while the line sits in a
		// hash-based collection.
		hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());

		return hashCode;
	}

	/**
	 * Factory pour cr&eacute;er une instance de cette entit&eacute;.
	 *
	 */
	public static final class Factory {

		/**
		 * Cr&eacute;e une instance de <code>SpatialItemLine</code>.
		 *
		 *
		 * @return SpatialItemLine
		 *         la entity instance.
		 */
		public static SpatialItemLine newInstance() {
			// No factory method sets id, so new instances are equal only to themselves until one
			// is assigned.
			return new fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemLineImpl();
		}

		/**
		 * Cr&eacute;e une instance de <code>SpatialItemLine</code>,
		 * et d&eacute;finit ses attributs.
		 *
		 * @param spatialItem the value for the <code>spatialItem</code> property.
		 * @return SpatialItemLine
		 *         la entity instance.
		 */
		public static SpatialItemLine newInstance(final fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItem) {
			final SpatialItemLine entity = new fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemLineImpl();
			entity.setSpatialItem(spatialItem);
			return entity;
		}

		/**
		 * Cr&eacute;e une instance de <code>SpatialItemLine</code>,
		 * et d&eacute;finit ses attributs.
		 *
		 * @param localizedName the value for the <code>localizedName</code> property.
		 * @param position the value for the <code>position</code> property.
		 * @param spatialItem the value for the <code>spatialItem</code> property.
		 * @return SpatialItemLine
		 *         la entity instance.
		 */
		public static SpatialItemLine newInstance(final java.lang.String localizedName, final java.lang.String position, final fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItem) {
			final SpatialItemLine entity = new fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemLineImpl();
			entity.setLocalizedName(localizedName);
			entity.setPosition(position);
			entity.setSpatialItem(spatialItem);
			return entity;
		}

	}

	@Override
	public int compareTo(final SpatialItemLine o) {
		int cmp = 0;

		// Once both ids are set, only ids are compared.
		if (this.getId() != null && o.getId() != null) {
			cmp = this.getId().compareTo(o.getId());
		}
		else {
			// Without both ids, localizedName decides first and position only breaks a tie. A null
			// field on either side is skipped, so two lines with no id, name or position compare as
			// 0.
			if (this.getLocalizedName() != null && o.getLocalizedName() != null) {
			cmp = (cmp!=0?cmp : this.getLocalizedName().compareTo(o.getLocalizedName()));
			}
			if (this.getPosition() != null && o.getPosition() != null) {
			cmp = (cmp!=0?cmp : this.getPosition().compareTo(o.getPosition()));
			}
		}

		return cmp;
	}
}
