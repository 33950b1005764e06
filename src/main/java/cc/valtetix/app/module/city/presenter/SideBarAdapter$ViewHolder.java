/*
 * Empty class serving as the target type of SideBarAdapter$ViewHolder_ViewBinding.
 */
package cc.valtetix.app.module.city.presenter;

class SideBarAdapter$ViewHolder {}
