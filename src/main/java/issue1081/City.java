/*
 * Persistent city entity with an id, a name and a lazily loaded many-to-one region. The region
 * lives both in a plain field and in a TopLink value holder. getRegion copies the holder's value
 * into the field on first access. setRegion writes both and marks the holder as coordinated with
 * the field.
 */
package issue1081;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import oracle.toplink.essentials.indirection.ValueHolder;
import oracle.toplink.essentials.indirection.WeavedAttributeValueHolderInterface;
import oracle.toplink.essentials.internal.weaving.TopLinkWeaved;

@Entity
@Table(name = "AO_CITY")
public class City implements Serializable, TopLinkWeaved {

    public City()
    {
        // Flags the new holder so that the first _toplink_getregion_vh call syncs it from the
        // field even before any setRegion.
        this._toplink_region_vh.setIsNewlyWeavedValueHolder(true);
    }

    private int id;

    @Id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private Region region;

    @ManyToOne(fetch = FetchType.LAZY)
    public Region getRegion() {
        // Only a read of an uninstantiated holder calls getValue, which may load the region; once
        // instantiated, reads return the field directly.
        if (!_toplink_region_vh.isInstantiated()) {
            this.setRegion((Region) _toplink_region_vh.getValue());
        }
        return region;
    }

    public void setRegion(Region value) {
        _toplink_region_vh.setValue(value);
        // Records that the field mirrors the holder, so later _toplink_getregion_vh calls keep
        // checking the field for changes.
        _toplink_region_vh.setIsCoordinatedWithProperty(true);
        this.region = value;
    }
    
    public boolean weavedValueHolders(){
        return true;
    }

    // Value holder used by TopLink to load the region lazily; kept in sync with the region field.
    private WeavedAttributeValueHolderInterface _toplink_region_vh = new ValueHolder();

    public WeavedAttributeValueHolderInterface _toplink_getregion_vh() {
        // When coordinated or newly created, the field's region is pushed back into the holder if
        // the two differ, before the holder is handed out.
        if ((_toplink_region_vh.isCoordinatedWithProperty()) || (_toplink_region_vh.isNewlyWeavedValueHolder()))
        {
            Region localRegion = this.getRegion();
            if (localRegion != _toplink_region_vh.getValue()) {
                this.setRegion(localRegion);
            }
        }
        return _toplink_region_vh;
    }

    public void _toplink_setregion_vh(WeavedAttributeValueHolderInterface _toplink_vh)
    {
        _toplink_region_vh = _toplink_vh;
        // Because the new holder is instantiated, getRegion returns the field without loading, and
        // a differing holder value overwrites it.
        if (_toplink_vh.isInstantiated())
        {
            Region localRegion = this.getRegion();
            Object objectVHValue = _toplink_vh.getValue();
            if (localRegion != objectVHValue) {
                this.setRegion((Region) objectVHValue);
            }
        }
    }
}
