package unnamed;

/** What the README's inline-HTML converter captures: the text size and the link styles. */
public final class LinkStyleHolder {
    public final long fontSize;
    public final LinkStyles linkStyles;

    public LinkStyleHolder(long fontSize, LinkStyles linkStyles) {
        this.fontSize = fontSize;
        this.linkStyles = linkStyles;
    }
}
