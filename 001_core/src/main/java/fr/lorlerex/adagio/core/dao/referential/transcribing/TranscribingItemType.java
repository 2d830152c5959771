package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>
 * Define an item which can be OBSERVED or CALCULATED (or used as a FILTER): cruise, station, vessel, pmfm (taxon or not), person, ...
 * <u>Examples of TranscribingItem values:</u>
 * <ul>
 *    <li>Cruise</li>
 *    <li>Station</li>
 *    <li>Vessel</li>
 *    <li>Taxon</li>
 *    <li>Parameter (taxon or not)</li>
 *    <li>Person (sampler)</li>
 *    <li>...</li>
 * </ul>
 * </p>
 */
public abstract class TranscribingItemType
	implements Serializable, Comparable<TranscribingItemType>
{

	/** The serialVersionUID */
	private static final long serialVersionUID = -3345601706751182488L;

/** 
* The transcribingItemType identifier
* 
* xml type : java.lang.Integer
*/
	private Integer id;

/**
* Returns the transcribingItemType id
* 
* xml type : java.lang.Integer
* 
*/
	public Integer getId()
	{
		return id;
	}

/**
* Sets the transcribingItemType id
* 
* xml type : java.lang.Integer
* 
* @param idIn the id
*/
	public void setId(Integer idIn)
	{
		this.id = idIn;
	}

/** 
* Label of the transcribingItemType
* 
*/
	private String label;

/**
* Returns the transcribingItemType label
* 
* 
* @return label
*/
	public String getLabel()
	{
		return this.label;
	}

/**
* Sets the transcribingItemType label
* 
* @param labelIn the label
*/
	public void setLabel(String labelIn)
	{
		this.label = labelIn;
	}

/** 
* Transcribing item name (internal name for license holder)
* 
*/
	private String name;

/**
* Returns the transcribingItemType name
* 
* 
* @return name
*/
	public String getName()
	{
		return this.name;
	}

/**
* Sets the transcribingItemType name
* 
* @param nameIn the name
*/
	public void setName(String nameIn)
	{
		this.name = nameIn;
	}

/** 
* Mandatory
* 
* xml type : java.lang.Boolean
*/
	private Boolean isMandatory = false;

/**
* Mandatory
* 
* xml type : java.lang.Boolean
* 
* @return the isMandatory
*/
	public Boolean isIsMandatory()
	{
		// New instances report false until set; the Boolean wrapper can still be set to null.
		return this.isMandatory;
	}

/**
* Mandatory
* 
* xml type : java.lang.Boolean
* 
* @param isMandatoryIn the isMandatory
*/
	public void setIsMandatory(Boolean isMandatoryIn)
	{
		this.isMandatory = isMandatoryIn;
	}

/** 
* Describe the type of transcribing item
*/
	private String description;

/**
* Returns the transcribingItemType description
* 
* Describe the type of transcribing item
* 
* @return description
*/
	public String getDescription()
	{
		return this.description;
	}

/**
* Sets the transcribingItemType description
* 
* @param descriptionIn the description
*/
	public void setDescription(String descriptionIn)
	{
		this.description = descriptionIn;
	}

	private String comments;

/**
* Returns the transcribingItemType comments
* 
* 
* @return comments
*/
	public String getComments()
	{
		return this.comments;
	}

/**
* Sets the transcribingItemType comments
* 
* @param commentsIn the comments
*/
	public void setComments(String commentsIn)
	{
		this.comments = commentsIn;
	}

	private Timestamp updateDate;

/**
* Returns the transcribingItemType updateDate
* 
* 
* @return updateDate
*/
	public Timestamp getUpdateDate()
	{
		return this.updateDate;
	}

/**
* Sets the transcribingItemType updateDate
* 
* @param updateDateIn the updateDate
*/
	public void setUpdateDate(Timestamp updateDateIn)
	{
		this.updateDate = updateDateIn;
	}

/** 
* Describe the associate reference table, if requiered
*/
	private String objectReferenceQuery;

/**
* Returns the transcribingItemType objectReferenceQuery
* 
* Describe the associate reference table, if requiered
* 
* @return objectReferenceQuery
*/
	public String getObjectReferenceQuery()
	{
		return this.objectReferenceQuery;
	}

/**
* Sets the transcribingItemType objectReferenceQuery
* 
* @param objectReferenceQueryIn the objectReferenceQuery
*/
	public void setObjectReferenceQuery(String objectReferenceQueryIn)
	{
		this.objectReferenceQuery = objectReferenceQueryIn;
	}

	private TranscribingSystem transcribingSystem;

/**
* Returns the transcribingItemType transcribingSystem
* 
* @return transcribingSystem
*/
	public TranscribingSystem getTranscribingSystem()
	{
		return this.transcribingSystem;
	}

/**
* Sets the transcribingItemType transcribingSystem
* 
* @param transcribingSystemIn the transcribingSystem
*/
	public void setTranscribingSystem(TranscribingSystem transcribingSystemIn)
	{
		this.transcribingSystem = transcribingSystemIn;
	}

	private Status status;

/**
* Returns the transcribingItemType status
* 
* @return status
*/
	public Status getStatus()
	{
		return this.status;
	}

/**
* Sets the transcribingItemType status
* 
* @param statusIn the status
*/
	public void setStatus(Status statusIn)
	{
		this.status = statusIn;
	}

	private TranscribingSide transcribingSide;

/**
* Returns the transcribingItemType transcribingSide
* 
* @return transcribingSide
*/
	public TranscribingSide getTranscribingSide()
	{
		return this.transcribingSide;
	}

/**
* Sets the transcribingItemType transcribingSide
* 
* @param transcribingSideIn the transcribingSide
*/
	public void setTranscribingSide(TranscribingSide transcribingSideIn)
	{
		this.transcribingSide = transcribingSideIn;
	}

/** 
* Declare the possible type or item to transcribe
*/
	private ObjectType objectType;

/**
* Returns the transcribingItemType objectType
* 
* Declare the possible type or item to transcribe
* 
* @return objectType
*/
	public ObjectType getObjectType()
	{
		return this.objectType;
	}

/**
* Sets the transcribingItemType objectType
* 
* @param objectTypeIn the objectType
*/
	public void setObjectType(ObjectType objectTypeIn)
	{
		this.objectType = objectTypeIn;
	}

/** 
* @return boolean
*/
	public boolean equals(Object object)
	{
		// Identity short-circuits, so an instance always equals itself even when its id is null.
		if (this == object)
		{
			return true;
		}
		if ( !( object instanceof  TranscribingItemType) )
		{
			return false;
		}
		final TranscribingItemType that = (TranscribingItemType) object;
		// Equality rests on the id alone: two distinct instances with null ids are never equal,
		// even when every other field matches. Any two TranscribingItemType subclasses with the
		// same id are equal.
		if (
			this.id != null &&
			that.getId() != null &&
			this.id.equals(that.getId())
		)
		{
			return true;
		}
		return false;
	}

/** 
* @return int
*/
	public int hashCode()
	{
		// The hash derives from the id alone to match equals: 29 * 0 + id.hashCode() is just the
		// id's hash, and a null id gives 0. Assigning an id after the instance is put in a
		// hash-based set changes its hash.
		int hashCode = 0;
		hashCode = 29 * hashCode + ( id == null ? 0 : id.hashCode() );

		return hashCode;
	}

/** 
* Static creation methods for the fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType entity
*/
	public static final class Factory
	{

		/**
 		* Constructs a new instance of {@link TranscribingItemType}.
 		* @return the new entity
 		*/
		public static TranscribingItemType newInstance()
		{
			// newInstance always returns the concrete TranscribingItemTypeImpl subclass.
			return new TranscribingItemTypeImpl();
		}

		/**
 		* Constructs a new instance of {@link TranscribingItemType}, taking all required and/or 
 		* read-only properties as arguments.
 		* @param label
 		* @param name
 		* @param isMandatory
 		* @param updateDate
 		* @param status
 		* @param transcribingSide
 		* @param objectType
 		* @return the new entity
 		*/
		public static TranscribingItemType newInstance(String label, String name, Boolean isMandatory, Timestamp updateDate, Status status, TranscribingSide transcribingSide, ObjectType objectType)
		{
			// Fields not listed here, such as description and transcribingSystem, stay null;
			// isMandatory takes the argument as given, so it can become null.
			final TranscribingItemType entity = new TranscribingItemTypeImpl();
			entity.setLabel(label);
			entity.setName(name);
			entity.setIsMandatory(isMandatory);
			entity.setUpdateDate(updateDate);
			entity.setStatus(status);
			entity.setTranscribingSide(transcribingSide);
			entity.setObjectType(objectType);
			return entity;
		}

		/**
 		* Constructs a new instance of {@link TranscribingItemType}, taking all possible properties
 		* (except the identifier(s))as arguments.
 		* @param label
 		* @param name
 		* @param isMandatory
 		* @param description
 		* @param comments
 		* @param updateDate
 		* @param objectReferenceQuery
 		* @param transcribingSystem
 		* @param status
 		* @param transcribingSide
 		* @param objectType
 		* @return the new entity
 		*/
		public static TranscribingItemType newInstance(String label, String name, Boolean isMandatory, String description, String comments, Timestamp updateDate, String objectReferenceQuery, TranscribingSystem transcribingSystem, Status status, TranscribingSide transcribingSide, ObjectType objectType)
		{
			// Everything but the id is set, so equals treats the new instance as distinct from any
			// other until an id is assigned.
			final TranscribingItemType entity = new TranscribingItemTypeImpl();
			entity.setLabel(label);
			entity.setName(name);
			entity.setIsMandatory(isMandatory);
			entity.setDescription(description);
			entity.setComments(comments);
			entity.setUpdateDate(updateDate);
			entity.setObjectReferenceQuery(objectReferenceQuery);
			entity.setTranscribingSystem(transcribingSystem);
			entity.setStatus(status);
			entity.setTranscribingSide(transcribingSide);
			entity.setObjectType(objectType);
			return entity;
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public int compareTo(TranscribingItemType o)
	{
		// With an id on both sides, ordering uses the id alone. Otherwise fields are compared in
		// turn: label, name, isMandatory, description, comments, updateDate, objectReferenceQuery;
		// the first nonzero result wins.
		int cmp = 0;
		if (this.getId() != null && o.getId() != null)
		{
			cmp = this.getId().compareTo(o.getId());
		}
		else
		{
			// A field that is null on either side is skipped, so it never decides the order.
			if (this.getLabel() != null && o.getLabel() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getLabel().compareTo(o.getLabel()));
			}
			if (this.getName() != null && o.getName() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
			}
			if (this.isIsMandatory() != null && o.isIsMandatory() != null)
			{
				cmp = (cmp != 0 ? cmp : this.isIsMandatory().compareTo(o.isIsMandatory()));
			}
			if (this.getDescription() != null && o.getDescription() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
			}
			if (this.getComments() != null && o.getComments() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getComments().compareTo(o.getComments()));
			}
			if (this.getUpdateDate() != null && o.getUpdateDate() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
			}
			if (this.getObjectReferenceQuery() != null && o.getObjectReferenceQuery() != null)
			{
				cmp = (cmp != 0 ? cmp : this.getObjectReferenceQuery().compareTo(o.getObjectReferenceQuery()));
			}
		}
		// Returns 0 when every compared field ties or is null on either side; status,
		// transcribingSide, transcribingSystem and objectType never take part.
		return cmp;
	}

}
