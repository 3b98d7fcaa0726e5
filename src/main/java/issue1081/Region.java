/*
 * JPA entity mapped to table AO_REGION, identified only by an integer id.
 */
package issue1081;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AO_REGION")
public class Region implements Serializable {

    @Id
    private int id;
}
