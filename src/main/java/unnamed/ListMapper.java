/*
 * Maps one list to another; HOLDER is one shared FilterIdentifier wrapping a fresh Object.
 */
package unnamed;

import java.util.List;

public interface ListMapper {
    FilterIdentifier HOLDER = ListMapper.createHolder();

    List mapList(List list);

    static FilterIdentifier createHolder() {
        return new FilterIdentifier(new Object());
    }
}
