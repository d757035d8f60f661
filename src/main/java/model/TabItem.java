package model;

/**
 * One tab of the pager. The setters return this, so a tab is built in one chain.
 */
public final class TabItem {
  private boolean visible;

  private boolean removable;

  private String id;

  private String title;

  public TabItem setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public TabItem setRemovable(boolean removable) {
    this.removable = removable;
    return this;
  }

  /**
   * The catalog's tab id. ThemeTabsAdapter passes it to the tab's list as the tab_id argument.
   */
  public String getId() {
    return id;
  }

  public TabItem setId(String id) {
    this.id = id;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public TabItem setTitle(String title) {
    this.title = title;
    return this;
  }
}
