/*
 * Wraps one Movie so it can be handed to MovieOperator as a list item; the no-argument constructor
 * leaves movie null.
 */
package cc.valtetix.app.module.people.model;

import cc.valtetix.app.data.model.home.Movie;

public class MovieData {
  private Movie movie;

  public MovieData() {
  }

  public MovieData(Movie movie) {
    this.movie = movie;
  }

  public Movie getMovie() {
    return movie;
  }
}
