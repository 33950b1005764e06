/*
 * Holds one person's detail record together with a list of integer categories, so both travel as a
 * single list item. PeopleInfoOperator reads the person for display and the categories for the
 * route list; the list is stored as given and there are no setters.
 */
package cc.valtetix.app.module.people.model;

import cc.valtetix.app.data.model.people.PeopleDetailModel;

import java.util.List;

public class PeopleInfoData {
  private PeopleDetailModel.Person person;
  private List<Integer> categories;

  public PeopleInfoData(PeopleDetailModel.Person person, List<Integer> categories) {
    this.person = person;
    this.categories = categories;
  }

  public List<Integer> getCategories() {
    return categories;
  }

  public PeopleDetailModel.Person getPerson() {
    return person;
  }
}
