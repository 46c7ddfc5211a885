/*
 * Holds the seven adjustment values as plain mutable floats, each with a getter and a setter.
 * Nothing here clamps or converts, so the screen reads back exactly what it wrote. Example: a
 * brightness bar at progress 50 is stored as 0.5f, but a hue bar at progress 50 is stored as 50f,
 * so every caller must know which scale each field uses.
 */
package unnamed;

/**
 * The seven values of the adjustment screen, one per mode of its seek bar. Each is stored as the
 * screen writes it (brightness, contrast and saturation as progress/100, the others as raw
 * progress); the screen maps them to filter parameters itself.
 */
public class Adjustments {
    public float brightness;
    public float contrast;
    public float hue;
    public float saturation;
    public float sharpen;
    public float temperature;
    public float vignette;

    /**
     * All seven parameters are floats in the order of the fields, so the compiler cannot catch
     * swapped arguments; keep call sites in this order.
     */
    public Adjustments(float brightness, float contrast, float hue, float saturation, float sharpen,
                       float temperature, float vignette) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.hue = hue;
        this.saturation = saturation;
        this.sharpen = sharpen;
        this.temperature = temperature;
        this.vignette = vignette;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getSharpen() {
        return sharpen;
    }

    public void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getVignette() {
        return vignette;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }
}
