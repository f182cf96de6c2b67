// Stand-in for MagicIndicator's commonnavigator.abs.IMeasurablePagerTitleView: a title reporting its content bounds (relative to itself).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
