{"veree": "1", "website": "https://example.com/", "privacy_policy": "https://example.com/privacy"}
