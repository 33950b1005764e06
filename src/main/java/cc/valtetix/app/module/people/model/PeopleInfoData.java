/*
 * Holds one person's detail record together with the ids of their places, so both travel as a
 * single list item. PeopleInfoOperator reads the person for display and the place ids for the
 * route list; the list is stored as given and there are no setters.
 */
package cc.valtetix.app.module.people.model;

import cc.valtetix.app.data.model.people.PeopleDetailModel;

import java.util.List;

public class PeopleInfoData {
  private PeopleDetailModel.Person person;
  private List<Integer> placeIds;

  public PeopleInfoData(PeopleDetailModel.Person person, List<Integer> placeIds) {
    this.person = person;
    this.placeIds = placeIds;
  }

  public List<Integer> getPlaceIds() {
    return placeIds;
  }

  public PeopleDetailModel.Person getPerson() {
    return person;
  }
}
